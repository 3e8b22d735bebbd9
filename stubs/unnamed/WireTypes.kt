// Stand-in for OpenTelemetry's protobuf wire sizes (not served).
package unnamed

object WireTypes {
    // Bytes of an unsigned varint.
    @JvmStatic
    fun varintSize(value: Int): Int = ya0.b(value.toLong() and 0xFFFFFFFFL)
}
