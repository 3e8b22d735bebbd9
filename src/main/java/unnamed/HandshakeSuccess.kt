/*
 * Success variant of the handshake result that carries the handshake data; its equality, hash and
 * text form all depend only on that data.
 */
package unnamed

import com.example.funsolchatgpt.clean.domain.entities.chatApiV3.handshake.UserHandShakeData
import com.example.funsolchatgpt.clean.domain.entities.chatApiV3.handshake.UserHandShakeResult

/**
 * Indicates that the operation was successful.
 */
class HandshakeSuccess(val data: UserHandShakeData) : UserHandShakeResult() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HandshakeSuccess) return false

        // Two successes are equal exactly when their data are equal, which matches hashCode.
        if (data != other.data) return false

        return true
    }

    override fun hashCode(): Int {
        return data.hashCode()
    }

    override fun toString(): String {
        // The text uses the name Success, not the class name.
        return "Success(data=$data)"
    }
}
