/*
 * Wraps a styles response: status text, a message of any JSON type, and a list of style Data.
 */
package com.example.funsolchatgpt.api.airArt.styles

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as ko4

@Keep
data class StylesResponseModel(
    @ko4("data")
    val `data`: List<Data>,
    @ko4("message")
    val message: Any,
    @ko4("status")
    val status: String
)
