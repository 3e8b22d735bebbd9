/*
 * One page of a session's message timeline, with limit and offset returned beside total_messages;
 * snake_case JSON keys map onto camelCase properties.
 */
package com.example.funsolchatgpt.clean.domain.entities.chatApiV3.singleChatList

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ChatTimelineData(
    @SerializedName("session_id")
    val sessionId: String,
    @SerializedName("user_uuid")
    val userUuid: String,
    @SerializedName("total_messages")
    val totalMessages: Int,
    val limit: Int,
    val offset: Int,
    val timeline: List<TimelineEntry>
)
