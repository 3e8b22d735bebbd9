/*
 * Pairs a nullable value with a DurationValue and gives the pair value equality. equals, hashCode
 * and toString all use both fields.
 */
package unnamed

class TimedValue constructor(
    val value: Any?,
    val duration: DurationValue
) {
    // equals override
    override fun equals(other: Any?): Boolean {
        var self = this
        if (self === other) {
            return true
        }
        if (other is TimedValue) {
            // Kotlin's == on the values handles null, so two null values count as equal.
            val eq = self.value == other.value
            if (!eq) {
                return false
            }
            val durationEq = self.duration == other.duration
            return durationEq
        }
        return false
    }

    // toString override
    override fun toString(): String {
        var self = this
        val builder = StringBuilder()
        builder.append("TimedValue(value=")
        builder.append(self.value)
        builder.append(", duration=")
        val duration = self.duration
        // Output looks like "TimedValue(value=5, duration=<duration text>)", with a null value
        // printed as "null".
        val kStr = duration.toString()
        builder.append(kStr)
        builder.append(")")
        val result = builder.toString()
        return result
    }

    // hashCode override
    override fun hashCode(): Int {
        var self = this
        val prime = 31
        // A null value hashes to 0, so the result is then just the duration's hash; for value hash
        // 2 and duration hash 7 it is 2 * 31 + 7 = 69.
        val valHashVal = if (self.value != null) self.value.hashCode() else 0
        val durationHash = self.duration.hashCode()
        val result = valHashVal * prime + durationHash
        return result
    }
}
