/*
 * Describes one chat session in a session list reply, with Gson mapping snake_case keys to
 * camelCase fields.
 */
package com.example.funsolchatgpt.clean.domain.entities.chatApiV3.chatSessionList

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonKey

/**
 * summary and lastMessage are nullable, and both timestamps stay raw strings that are not parsed
 * here.
 */
@Keep
data class ChatSessionData(
    @JsonKey("session_id")
    val sessionId: String,
    val summary: String?,
    @JsonKey("last_message")
    val lastMessage: String?,
    @JsonKey("created_at")
    val createdAt: String,
    @JsonKey("updated_at")
    val updatedAt: String
)
