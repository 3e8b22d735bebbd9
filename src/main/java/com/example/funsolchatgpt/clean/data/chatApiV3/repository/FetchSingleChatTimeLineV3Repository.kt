/*
 * Fetches the Call for one session's timeline by handing the headers and the session id to the
 * timeline interface. Running the Call is left to the caller.
 */
package com.example.funsolchatgpt.clean.data.chatApiV3.repository

import androidx.annotation.Keep

import com.example.funsolchatgpt.clean.data.chatApiV3.interfaces.FetchSingleChatTimeLineV3Interface
import com.example.funsolchatgpt.clean.domain.entities.chatApiV3.singleChatList.ChatTimelineResponse

import retrofit2.Call

@Keep
class FetchSingleChatTimeLineV3Repository(
    private val fetchSingleChatTimeLineV3Interface: FetchSingleChatTimeLineV3Interface
) {
    /**
     * The session id is not checked here, so an empty id yields a path that ends at
     * /v3/chats/sessions/.
     */
    suspend fun fetchChatList(
        headers: Map<String, String>?,
        sessionId: String
    ): Call<ChatTimelineResponse> {
        return fetchSingleChatTimeLineV3Interface.fetchChatList(headers, sessionId)
    }
}
