/*
 * A chat delete's successful outcome, wrapping the server's DeleteChatResponse.
 */
package unnamed

import com.example.funsolchatgpt.clean.domain.entities.chatApiV3.deleteChat.DeleteChatResponse

data class DeleteChatSuccess(val data: DeleteChatResponse)
