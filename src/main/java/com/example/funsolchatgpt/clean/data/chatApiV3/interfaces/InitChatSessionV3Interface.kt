/*
 * Declares a POST with no body that starts a chat session using only the caller's headers. The
 * returned Call runs only when the caller executes or enqueues it.
 */
package com.example.funsolchatgpt.clean.data.chatApiV3.interfaces

import androidx.annotation.Keep

import com.example.funsolchatgpt.clean.domain.entities.chatApiV3.initChat.InitChatSessionResponse

import retrofit2.Call
import retrofit2.http.HeaderMap
import retrofit2.http.POST

@Keep
interface InitChatSessionV3Interface {
    @POST("/v3/chat/session/init")
    fun initChatSession(
        @HeaderMap headers: Map<String, String>?
    ): Call<InitChatSessionResponse>
}
