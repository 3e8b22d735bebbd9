/*
 * Holds a numeric id and session string; equality, hashing and text form all use both values.
 */
package unnamed

class AiTaskChatSession(val id: Long, val sessionID: String) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AiTaskChatSession) return false

        if (id != other.id) return false
        if (sessionID != other.sessionID) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        // Hash is 31 times the id hash plus the session hash, matching equals.
        result = 31 * result + sessionID.hashCode()
        return result
    }

    override fun toString(): String {
        return "AiTaskChatSession(id=$id, sessionID=$sessionID)"
    }
}
