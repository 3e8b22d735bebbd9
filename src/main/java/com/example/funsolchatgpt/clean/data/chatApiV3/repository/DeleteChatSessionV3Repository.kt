/*
 * Forwards delete requests to the delete interface and returns the unexecuted Call. No request
 * reaches the server until the caller executes or enqueues it.
 */
package com.example.funsolchatgpt.clean.data.chatApiV3.repository

import androidx.annotation.Keep

import com.example.funsolchatgpt.clean.data.chatApiV3.interfaces.DeleteChatSessionV3Interface
import com.example.funsolchatgpt.clean.domain.entities.chatApiV3.deleteChat.DeleteChatRequest
import com.example.funsolchatgpt.clean.domain.entities.chatApiV3.deleteChat.DeleteChatResponse

import retrofit2.Call

@Keep
class DeleteChatSessionV3Repository(
    private val deleteChatSessionV3Interface: DeleteChatSessionV3Interface
) {
    /**
     * The headers and body pass through untouched, so any auth headers must already be in the map
     * the caller supplies.
     */
    suspend fun deleteChat(
        headers: Map<String, String>?,
        deleteChatRequest: DeleteChatRequest
    ): Call<DeleteChatResponse> {
        return deleteChatSessionV3Interface.deleteChat(headers, deleteChatRequest)
    }
}
