/*
 * Envelope of the generation POST: a status string, an untyped message, and the Data describing
 * the generated images.
 */
package com.example.funsolchatgpt.api.airArt.aiArtModel

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AiArtResponseModel(
    @SerializedName("data")
    val `data`: Data,
    @SerializedName("message")
    val message: Any,
    @SerializedName("status")
    val status: String,
) {

}
