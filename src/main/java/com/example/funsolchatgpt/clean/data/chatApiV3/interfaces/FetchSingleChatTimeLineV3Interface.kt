/*
 * Declares a GET that places the session id into the path, where Retrofit URL-encodes it, and
 * fetches that one session's timeline.
 */
package com.example.funsolchatgpt.clean.data.chatApiV3.interfaces

import androidx.annotation.Keep

import com.example.funsolchatgpt.clean.domain.entities.chatApiV3.singleChatList.ChatTimelineResponse

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Path

@Keep
interface FetchSingleChatTimeLineV3Interface {
    /**
     * For example, an id of abc requests /v3/chats/sessions/abc from the host root.
     */
    @GET("/v3/chats/sessions/{session_id}")
    fun fetchChatList(
        @HeaderMap headers: Map<String, String>?,
        @Path("session_id") sessionId: String,
    ): Call<ChatTimelineResponse>
}
