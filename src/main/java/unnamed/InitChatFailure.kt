/*
 * The chat-session start result that carries only an error message.
 */
package unnamed

import com.example.funsolchatgpt.clean.domain.entities.chatApiV3.initChat.InitChatSessionResult

data class InitChatFailure(val message: String) : InitChatSessionResult()
