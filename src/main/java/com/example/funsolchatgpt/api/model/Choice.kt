/*
 * Holds one message with its finish reason and position index.
 */
package com.example.funsolchatgpt.api.model

import androidx.annotation.Keep

@Keep
data class Choice(
        val message: Message,
        val finish_reason: String,
        val index: Int
)
