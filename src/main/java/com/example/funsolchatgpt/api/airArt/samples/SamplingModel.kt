/*
 * Wraps a sample-list response: a status string, a message of any JSON type, and the sample Data
 * entries.
 */
package com.example.funsolchatgpt.api.airArt.samples

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as ko4

@Keep
data class SamplingModel(
    @ko4("data")
    val `data`: List<Data>,
    @ko4("message")
    val message: Any,
    @ko4("status")
    val status: String
)
