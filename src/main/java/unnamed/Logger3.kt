/*
 * Throwing helpers that callers use as expressions; the Nothing return type lets either one end
 * any branch.
 */
package unnamed

/**
 * Kotlin's empty-list failure under its R8 name.
 */
object Logger3 {
    @JvmStatic
    fun reportEmpty(): Nothing = throw NoSuchElementException("List is empty.")

    // Kotlin's error(message).
    @JvmStatic
    fun fail(message: String): Nothing = throw IllegalStateException(message)
}
