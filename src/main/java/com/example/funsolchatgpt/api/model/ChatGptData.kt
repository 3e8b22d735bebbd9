/*
 * Groups choices, token usage and identifiers; backticks let a field use the keyword object.
 */
package com.example.funsolchatgpt.api.model

import androidx.annotation.Keep

@Keep
data class ChatGptData(
        val choices: List<Choice>,
        val created: Int,
        val id: String,
        val model: String,
        val `object`: String,
        val usage: Usage
)
