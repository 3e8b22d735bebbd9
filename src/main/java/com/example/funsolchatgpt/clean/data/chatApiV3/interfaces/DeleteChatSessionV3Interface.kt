/*
 * Declares a DELETE request that carries a JSON body. It uses @HTTP with hasBody because
 * Retrofit's @DELETE cannot take a body. Headers come from the caller. The Call stays idle until
 * it is executed or enqueued.
 */
package com.example.funsolchatgpt.clean.data.chatApiV3.interfaces

import androidx.annotation.Keep

import com.example.funsolchatgpt.clean.domain.entities.chatApiV3.deleteChat.DeleteChatRequest
import com.example.funsolchatgpt.clean.domain.entities.chatApiV3.deleteChat.DeleteChatResponse

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.HTTP
import retrofit2.http.HeaderMap

@Keep
interface DeleteChatSessionV3Interface {
    @HTTP(method = "DELETE", path = "/v3/chats/delete/", hasBody = true)
    fun deleteChat(
        @HeaderMap headers: Map<String, String>?,
        @Body deleteChatRequest: DeleteChatRequest
    ): Call<DeleteChatResponse>
}
