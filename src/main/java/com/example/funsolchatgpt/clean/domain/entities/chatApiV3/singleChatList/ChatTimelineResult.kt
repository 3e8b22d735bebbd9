/*
 * Abstract type with no members; only subclasses can be created.
 */
package com.example.funsolchatgpt.clean.domain.entities.chatApiV3.singleChatList

import androidx.annotation.Keep

@Keep
abstract class ChatTimelineResult {
}
