/*
 * A chat query message: who sent it and its text.
 */
package com.example.funsolchatgpt.clean.domain.entities.chatApiV3.chatQuery

import androidx.annotation.Keep

@Keep
data class Message(
    val role: String,
    val content: String
)
