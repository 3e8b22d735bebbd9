/*
 * Declares a GET for the list of sessions. Although the header map type is nullable, Retrofit
 * fails when it builds a request from a null header map.
 */
package com.example.funsolchatgpt.clean.data.chatApiV3.interfaces

import androidx.annotation.Keep

import com.example.funsolchatgpt.clean.domain.entities.chatApiV3.chatSessionList.ChatSessionListResponse

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.HeaderMap

@Keep
interface FetchChatSessionListV3Interface {
    @GET("/v3/chats/sessions/")
    fun getChatSessionList(
        @HeaderMap headers: Map<String, String>?
    ): Call<ChatSessionListResponse>
}
