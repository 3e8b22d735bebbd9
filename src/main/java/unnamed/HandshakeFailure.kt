/*
 * The handshake result that carries only an error message.
 */
package unnamed

import com.example.funsolchatgpt.clean.domain.entities.chatApiV3.handshake.UserHandShakeResult

data class HandshakeFailure(val message: String) : UserHandShakeResult()
