// Stand-in for OneSignal's OutcomeEventParams under its R8 name: one outcome to send, with where it came from.
package unnamed

class OutcomeRecord(
    @JvmField val name: String,
    @JvmField val source: RawAttribution?,
    @JvmField val weight: Float,
    @JvmField val sessionTime: Long,
    @JvmField val timestamp: Long,
)
