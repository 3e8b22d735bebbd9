/*
 * Request body for a chat query, serialized with Gson; SerializedName writes sessionId and
 * maxTokens under the session_id and max_tokens keys.
 */
package com.example.funsolchatgpt.clean.domain.entities.chatApiV3.chatQuery

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ChatRequest(
    @SerializedName("session_id")
    val sessionId : String,
    val mode : String,
    val model : String? = null,
    val temperature : Double,
    @SerializedName("max_tokens")
    val maxTokens : Int,
    val messages : List<Message>
)
