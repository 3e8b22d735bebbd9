/*
 * Wraps the chat query interface and hands back its Call without running it. The caller still
 * chooses between execute and enqueue and handles the network and HTTP errors.
 */
package com.example.funsolchatgpt.clean.data.chatApiV3.repository

import androidx.annotation.Keep

import com.example.funsolchatgpt.clean.data.chatApiV3.interfaces.ChatQueryV3Interface
import com.example.funsolchatgpt.clean.domain.entities.chatApiV3.chatQuery.ChatRequest
import com.example.funsolchatgpt.clean.domain.entities.chatApiV3.chatQuery.ChatResponse

import retrofit2.Call

@Keep
class ChatQueryV3Repository (

    private val chatQueryV3Interface: ChatQueryV3Interface
) {

    /**
     * Because it is marked suspend, this needs a coroutine, yet it only forwards the headers and
     * request unchanged.
     */
    suspend fun chatQuery(
        headers: Map<String, String>?,
        request: ChatRequest
    ): Call<ChatResponse> {
        return chatQueryV3Interface.chatQuery(headers,request)
    }
}
