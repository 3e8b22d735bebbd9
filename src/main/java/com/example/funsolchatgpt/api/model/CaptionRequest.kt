/*
 * Holds a caption prompt and token limit; model and temperature have defaults when omitted.
 */
package com.example.funsolchatgpt.api.model

import androidx.annotation.Keep

@Keep
data class CaptionRequest(
    val model: String = "gpt-3.5-turbo",
    val prompt : String,
    val max_tokens : Int,
    val temperature : Int = 0
)
