/*
 * Asks the init interface for a session-start Call built from the caller's headers, and returns it
 * unexecuted so the caller controls when the session starts.
 */
package com.example.funsolchatgpt.clean.data.chatApiV3.repository

import androidx.annotation.Keep

import com.example.funsolchatgpt.clean.data.chatApiV3.interfaces.InitChatSessionV3Interface
import com.example.funsolchatgpt.clean.domain.entities.chatApiV3.initChat.InitChatSessionResponse

import retrofit2.Call

@Keep
class InitChatSessionV3Repository (

    private val initChatSessionV3Interface: InitChatSessionV3Interface
) {

    suspend fun initChatSession(
        headers: Map<String, String>?
    ): Call<InitChatSessionResponse> {
        return initChatSessionV3Interface.initChatSession(headers)
    }
}
