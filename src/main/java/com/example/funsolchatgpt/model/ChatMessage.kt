/*
 * Holds one chat entry: its text, sender flag, up to two image URLs and loading state.
 */
package com.example.funsolchatgpt.model

import androidx.annotation.Keep

@Keep
data class ChatMessage(
    val message: String,
    val isUser: Boolean,
    val imageUrl1: String? = null,
    val imageUrl2: String? = null,
    val isLoading: Boolean = false
)
