/*
 * Static throwers of IllegalStateException, one with a message and one without. Both are typed
 * Nothing, so callers never continue.
 */
package unnamed

/**
 * IllegalStateException throws under their R8 name.
 */
object StateErrors {
    @JvmStatic
    fun fail(message: String): Nothing = throw IllegalStateException(message)

    @JvmStatic
    fun unexpectedState(): Nothing = throw IllegalStateException()
}
