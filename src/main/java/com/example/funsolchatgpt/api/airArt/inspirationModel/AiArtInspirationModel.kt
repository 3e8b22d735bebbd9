/*
 * Holds one decoded response: a list of Data entries, its PaginationInfo and a status string,
 * filled by Gson.
 */
package com.example.funsolchatgpt.api.airArt.inspirationModel

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AiArtInspirationModel (
    @SerializedName("data")
    val `data`: List<Data>,
    @SerializedName("message")
    val message: Any,
    @SerializedName("pagination_info")
    val paginationInfo: PaginationInfo,
    @SerializedName("status")
    val status: String
)
