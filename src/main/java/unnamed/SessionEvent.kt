/*
 * Value holder pairing session data with application info under a fixed SESSION_START event type.
 * equals compares only the two constructor values; eventType is the same for every instance, so
 * hashing it still gives equal events equal hashes.
 */
package unnamed

class SessionEvent (val sessionData: SessionData, val applicationInfo: ApplicationInfo) {
    val eventType: SessionEventType = SessionEventType.SESSION_START

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SessionEvent) return false

        if (sessionData != other.sessionData) return false
        if (applicationInfo != other.applicationInfo) return false

        return true
    }

    override fun hashCode(): Int {
        var result = eventType.hashCode()
        result = 31 * result + sessionData.hashCode()
        result = 31 * result + applicationInfo.hashCode()
        return result
    }

    override fun toString(): String {
        return "SessionEvent(eventType=$eventType, sessionData=$sessionData, applicationInfo=$applicationInfo)"
    }
}
