/*
 * Wraps a timeline reply: a Boolean status, a message and non-null ChatTimelineData.
 */
package com.example.funsolchatgpt.clean.domain.entities.chatApiV3.singleChatList

import androidx.annotation.Keep

@Keep
data class ChatTimelineResponse(
    val status: Boolean,
    val message: String,
    val data: ChatTimelineData
)
