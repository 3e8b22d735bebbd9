/*
 * Immutable outcome record whose attribution type and notification ids come from an
 * OutcomeRecord's source through fromRecord; equals, hashCode and toString all use the same six
 * fields.
 */
package unnamed

import java.util.Objects

import org.json.JSONArray

class OutcomeEvent(
        val session: AttributionType,
        val notificationIds: JSONArray?,
        val name: String,
        val timestamp: Long,
        val sessionTime: Long,
        val weight: Float) {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // Exact class match rather than an is-check, so an instance of a subclass never equals an
        // OutcomeEvent.
        if (other != null && OutcomeEvent::class.java == other.javaClass) {
            val event = other as OutcomeEvent
            // Session is compared by identity, which is enough for enum constants.
            if (session === event.session && notificationIds == event.notificationIds && name == event.name
                    && timestamp == event.timestamp && sessionTime == event.sessionTime && weight == event.weight) {
                return true
            }
        }
        return false
    }

    override fun hashCode(): Int {
        return Objects.hash(session, notificationIds, name, timestamp, sessionTime, weight)
    }

    override fun toString(): String {
        return "OutcomeEvent{session=$session, notificationIds=$notificationIds, name='$name', timestamp=$timestamp" +
                ", sessionTime=$sessionTime, weight=$weight}"
    }

    companion object {
        /**
         * Picks DIRECT if the direct ids array is non-empty, else INDIRECT if the indirect one is,
         * else UNATTRIBUTED with null ids; for example, a direct array of length 0 and an indirect
         * array of length 2 give INDIRECT with those 2 ids.
         */
        fun fromRecord(record: OutcomeRecord): OutcomeEvent {
            var session = AttributionType.UNATTRIBUTED
            var jsonArray: JSONArray? = null

            val attribution: RawAttribution? = record.source
            if (attribution != null) {
                // Direct attribution takes precedence over indirect attribution
                val direct: AttributionBody? = attribution.direct
                val directIds: JSONArray? = direct?.notificationIds
                // An empty direct array counts as absent, so control falls through to the indirect
                // check instead of making a DIRECT event with no ids.
                if (directIds != null && directIds.length() > 0) {
                    session = AttributionType.DIRECT
                    jsonArray = directIds
                } else {
                    val indirect: AttributionBody? = attribution.indirect
                    val indirectIds: JSONArray? = indirect?.notificationIds
                    if (indirectIds != null && indirectIds.length() > 0) {
                        session = AttributionType.INDIRECT
                        jsonArray = indirectIds
                    }
                }
            }

            return OutcomeEvent(session, jsonArray,
                    record.name, record.timestamp, record.sessionTime, record.weight)
        }
    }

}
