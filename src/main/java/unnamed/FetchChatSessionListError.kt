/*
 * Error case of the chat session list fetch result, holding a message. equals and hashCode use
 * only that message, so two errors with the same text are equal.
 */
package unnamed

import com.example.funsolchatgpt.clean.domain.entities.chatApiV3.chatSessionList.FetchChatSessionListResult

class FetchChatSessionListError(val message: String) :
    FetchChatSessionListResult() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FetchChatSessionListError) return false

        if (message != other.message) return false

        return true
    }

    override fun hashCode(): Int {
        return message.hashCode()
    }

    override fun toString(): String {
        return "Error(message=$message)"
    }
}
