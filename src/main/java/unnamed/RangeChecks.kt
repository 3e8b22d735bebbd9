/*
 * Range checks that throw the usual index exceptions with the values in the message.
 */
package unnamed

/**
 * Index and range checks under their R8 name.
 */
object RangeChecks {
    @JvmStatic
    fun checkElementIndex(index: Int, size: Int) {
        if (index < 0 || index >= size) throw IndexOutOfBoundsException("index: $index, size: $size")
    }

    @JvmStatic
    fun checkRange(start: Int, end: Int, size: Int) {
        // For example, start 2, end 12 and size 10 throw IndexOutOfBoundsException here. Start 5,
        // end 3 and size 10 pass this line and then fail the require with
        // IllegalArgumentException.
        if (start < 0 || end > size) throw IndexOutOfBoundsException("fromIndex: $start, toIndex: $end, size: $size")
        require(start <= end) { "fromIndex: $start > toIndex: $end" }
    }

    @JvmStatic
    fun checkOffsetAndCount(size: Long, offset: Long, count: Long) {
        // offset or count is negative whenever either value is. With size 10, offset 4 and count 7
        // the check fails, because only 6 remain.
        if (offset or count < 0 || offset > size || size - offset < count) {
            throw ArrayIndexOutOfBoundsException("size=$size offset=$offset byteCount=$count")
        }
    }
}
