package unnamed

/**
 * A [Function1] that formats a [Byte] as two lower-case hex digits.
 */
internal object HexByteFormatter : (Byte) -> String {
    override operator fun invoke(byte: Byte): String {
        // Uses the default locale; for a negative byte %02x gives the two's complement value, so
        // -1 becomes ff.
        return String.format("%02x", byte)
    }
}
