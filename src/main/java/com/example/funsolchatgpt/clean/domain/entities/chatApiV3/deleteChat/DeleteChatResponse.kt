/*
 * Reply to a delete: a status flag and the server's message.
 */
package com.example.funsolchatgpt.clean.domain.entities.chatApiV3.deleteChat

import androidx.annotation.Keep

@Keep
data class DeleteChatResponse(
    val status: Boolean,
    val message: String
)
