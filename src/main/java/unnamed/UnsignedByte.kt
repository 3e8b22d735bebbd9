package unnamed

/**
 * Represents an unsigned 8-bit integer.
 *
 * @property value byte presentation of this [UnsignedByte]
 */
public class UnsignedByte(public val value: Byte) : Comparable<UnsignedByte> {
    
    /**
     * Compared as unsigned, so byte -1 (255) ranks above 127.
     */
    override fun compareTo(other: UnsignedByte): Int =
        value.toUByte().compareTo(other.value.toUByte())

    /**
     * Equality and hash use the raw byte, and both agree with the unsigned view.
     */
    override fun equals(other: Any?): Boolean =
        other is UnsignedByte && value == other.value

    override fun hashCode(): Int = value.hashCode()
    
    /**
     * Prints 0 to 255, so byte -1 prints as 255.
     */
    override fun toString(): String =
        value
            .toUByte()
            .toString()

    public companion object
}
