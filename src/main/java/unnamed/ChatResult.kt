/*
 * Sealed, so a when over Success and Error needs no else branch; both compare by content.
 */
package unnamed

import com.example.funsolchatgpt.clean.domain.entities.chatApiV3.chatQuery.ChatResponse

// What one chat query gave: the server's reply, or the message of what went wrong.
sealed class ChatResult {
    data class Success(val data: ChatResponse) : ChatResult()
    data class Error(val message: String) : ChatResult()
}
