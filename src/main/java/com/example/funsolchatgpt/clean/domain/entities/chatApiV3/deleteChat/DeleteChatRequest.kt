/*
 * Request body naming the session to delete; Gson writes it as session_id.
 */
package com.example.funsolchatgpt.clean.domain.entities.chatApiV3.deleteChat

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class DeleteChatRequest(
    @SerializedName("session_id")
    val sessionId: String
)
