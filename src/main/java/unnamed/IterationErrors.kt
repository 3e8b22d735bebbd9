/*
 * noSuchElement throws at once, while unexpectedElement only builds its exception and leaves the
 * throwing to the caller.
 */
package unnamed

/**
 * Iteration failures under their R8 name.
 */
object IterationErrors {
    @JvmStatic
    fun noSuchElement(): Nothing = throw NoSuchElementException()

    // single() on a collection with more than one element.
    @JvmStatic
    fun unexpectedElement(iterator: Iterator<*>): IllegalArgumentException =
        IllegalArgumentException("Collection has more than one element.")
}
