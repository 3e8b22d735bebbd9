/*
 * Success case of the chat session initialisation result, wrapping the response. equals and
 * hashCode delegate to data, so two successes with equal responses compare equal and hash the
 * same.
 */
package unnamed

import com.example.funsolchatgpt.clean.domain.entities.chatApiV3.initChat.InitChatSessionResponse
import com.example.funsolchatgpt.clean.domain.entities.chatApiV3.initChat.InitChatSessionResult

class InitChatSessionSuccess(val data: InitChatSessionResponse) :
    InitChatSessionResult() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InitChatSessionSuccess) return false

        if (data != other.data) return false

        return true
    }

    override fun hashCode(): Int {
        return data.hashCode()
    }

    override fun toString(): String {
        return "Success(data=$data)"
    }
}
