/*
 * Pairs a model name with a message list; max_tokens defaults to 30.
 */
package com.example.funsolchatgpt.api.model

import androidx.annotation.Keep

@Keep
data class ChatGptRequest(
    val model: String,
    val messages: List<Message>,
    val max_tokens : Int = 30
)
