/*
 * A chat message's role and text; @Keep preserves its names.
 */
package com.example.funsolchatgpt.api.model

import androidx.annotation.Keep

@Keep
data class Message(
    val role: String,
    val content: String
)
