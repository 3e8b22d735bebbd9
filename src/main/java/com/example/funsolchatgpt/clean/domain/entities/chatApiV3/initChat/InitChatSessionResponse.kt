/*
 * Gson-parsed reply to opening a chat session, carrying a session id or an error string.
 */
package com.example.funsolchatgpt.clean.domain.entities.chatApiV3.initChat

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class InitChatSessionResponse(
    @SerializedName("object")
    val objectType: String? = null,
    val session_id: String? = null,
    val error: String?=null
)
