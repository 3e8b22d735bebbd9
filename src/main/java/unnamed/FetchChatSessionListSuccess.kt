/*
 * Wraps a chat session list response as the success result; two successes with equal responses
 * compare equal and hash alike, and toString prints the response as Success(data=...).
 */
package unnamed

import com.example.funsolchatgpt.clean.domain.entities.chatApiV3.chatSessionList.ChatSessionListResponse
import com.example.funsolchatgpt.clean.domain.entities.chatApiV3.chatSessionList.FetchChatSessionListResult

class FetchChatSessionListSuccess(val response: ChatSessionListResponse) :
    FetchChatSessionListResult()
{
    override fun equals(other: Any?): Boolean
    {
        if (this === other) return true
        if (other !is FetchChatSessionListSuccess) return false

        if (response != other.response) return false

        return true
    }

    override fun hashCode(): Int
    {
        return response.hashCode()
    }

    override fun toString(): String
    {
        return "Success(data=$response)"
    }
}
