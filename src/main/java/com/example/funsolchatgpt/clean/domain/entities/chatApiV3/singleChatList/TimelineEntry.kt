/*
 * One timeline message; its timestamp stays a raw String, not parsed.
 */
package com.example.funsolchatgpt.clean.domain.entities.chatApiV3.singleChatList

import androidx.annotation.Keep

@Keep
data class TimelineEntry(
    val id: Int,
    val role: String,
    val content: String,
    val timestamp: String
)
