/*
 * A serializable session record whose toString prints it under the name SessionData instead of its
 * class name.
 */
package unnamed

@KSerializable
public data class SessionData2(
    public val sessionDetails: SessionDetails,
    public val backgroundTime: Timestamp? = null,
    public val processDataMap: Map<String, Any>? = null,
) {
    override fun toString(): String =
        "SessionData(sessionDetails=$sessionDetails, backgroundTime=$backgroundTime, processDataMap=$processDataMap)"
}
