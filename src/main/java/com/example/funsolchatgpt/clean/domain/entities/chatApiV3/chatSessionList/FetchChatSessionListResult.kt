package com.example.funsolchatgpt.clean.domain.entities.chatApiV3.chatSessionList

import androidx.annotation.Keep

/**
 * Sealed with no subclasses declared here, so no result values exist yet.
 */
@Keep
sealed class FetchChatSessionListResult {
}
