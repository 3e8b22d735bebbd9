/*
 * Wraps a session list reply as a status flag, a message and the session entries.
 */
package com.example.funsolchatgpt.clean.domain.entities.chatApiV3.chatSessionList

import androidx.annotation.Keep

/**
 * data is var, so the session list can be replaced after parsing.
 */
@Keep
data class ChatSessionListResponse(
    val status: Boolean,
    val message: String,
    var data: List<ChatSessionData>
)
