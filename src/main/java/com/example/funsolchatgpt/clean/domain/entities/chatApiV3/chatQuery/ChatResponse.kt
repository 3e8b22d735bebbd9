/*
 * Chat query response parsed by Gson; backticks let the field named object, a Kotlin keyword,
 * match its JSON key, and session_id maps to sessionId.
 */
package com.example.funsolchatgpt.clean.domain.entities.chatApiV3.chatQuery

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ChatResponse(
    val id : String,
    val `object` : String,
    val created : Long,
    val model : String,
    val choices : List<Choice>,
    val usage : Usage,
    val mode : String,
    val latency : Double,
    @SerializedName("session_id")
    val sessionId : String,
    val user : String
)
