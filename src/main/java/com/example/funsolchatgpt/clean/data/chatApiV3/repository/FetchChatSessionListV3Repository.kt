/*
 * Passes the caller's headers to the session-list interface and returns its Call without executing
 * it. Success, failure and parsing of the list are left entirely to the caller.
 */
package com.example.funsolchatgpt.clean.data.chatApiV3.repository

import androidx.annotation.Keep

import com.example.funsolchatgpt.clean.data.chatApiV3.interfaces.FetchChatSessionListV3Interface
import com.example.funsolchatgpt.clean.domain.entities.chatApiV3.chatSessionList.ChatSessionListResponse

import retrofit2.Call

@Keep
class FetchChatSessionListV3Repository(
    private val fetchChatSessionListV3Interface: FetchChatSessionListV3Interface
) {
    suspend fun getChatSessionList(
        headers: Map<String, String>?
    ): Call<ChatSessionListResponse> {
        return fetchChatSessionListV3Interface.getChatSessionList(headers)
    }
}
