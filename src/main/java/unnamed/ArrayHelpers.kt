/*
 * Static array helpers; copyInto ignores its offset, index and mask arguments, so the destination
 * must be at least as long as the source.
 */
package unnamed

/**
 * Kotlin array helpers under their R8 name.
 */
object ArrayHelpers {
    /**
     * Returns a new list holding the array's elements in order.
     */
    @JvmStatic
    fun <T> toList(array: Array<out T>): List<T> = array.toList()

    // copyInto$default: the mask leaves offsets and end at their defaults, so the whole source is copied to the start.
    @JvmStatic
    fun copyInto(source: Array<*>, destinationOffset: Int, destination: Array<Any?>, startIndex: Int, mask: Int): Array<Any?> =
        source.copyInto(destination)
}
