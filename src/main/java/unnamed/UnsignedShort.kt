package unnamed

/**
 * A [Short] that represents an unsigned 16-bit integer.
 *
 * The range of the unsigned integer is from 0 to 65535,
 * though it is still backed by a signed 16-bit integer.
 *
 * The [toString], [hashCode], [equals], and [compareTo] methods have been
 * overridden to provide an unsigned implementation.
 */
data class UnsignedShort(val value: Short) : Comparable<UnsignedShort> {

    override operator fun compareTo(other: UnsignedShort): Int {
        // Masking with 0xFFFF orders negative shorts as large values: Short -1 becomes 65535,
        // above 32767.
        return this.value.toInt().and(UShort.MAX_VALUE.toInt()).compareTo(other.value.toInt().and(
            UShort.MAX_VALUE.toInt()
        ))
    }

    override fun equals(other: Any?): Boolean {
        if (other == null || other !is UnsignedShort) {
            return false
        }

        // Comparing raw bits agrees with compareTo because masking maps each short to one unsigned
        // value.
        return this.value == other.value
    }

    override fun hashCode(): Int {
        return value.hashCode()
    }

    /**
     * Returns the string representation of the this value.
     *
     * @return The string representation of this value.
     */
    override fun toString(): String {
        // Short -1 prints "65535".
        return value.toInt().and(UShort.MAX_VALUE.toInt()).toString()
    }

    companion object
}
