/*
 * Declares a Retrofit Call that posts a chat request with caller-supplied headers. The leading
 * slash makes the path resolve from the host root, dropping any path in the base URL. Nothing is
 * sent until the caller executes or enqueues the Call.
 */
package com.example.funsolchatgpt.clean.data.chatApiV3.interfaces

import androidx.annotation.Keep

import com.example.funsolchatgpt.clean.domain.entities.chatApiV3.chatQuery.ChatRequest
import com.example.funsolchatgpt.clean.domain.entities.chatApiV3.chatQuery.ChatResponse

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST

@Keep
interface ChatQueryV3Interface {
    @POST("/v3/chat/completions/")
    fun chatQuery(
        @HeaderMap headers: Map<String, String>?,
        @Body request: ChatRequest
    ): Call<ChatResponse>
}
