/*
 * Throws a NullPointerException with the given message; the Nothing return type marks that it
 * never returns.
 */
package unnamed

/**
 * The view bindings' missing-view throw under its R8 name.
 */
object ThrowHelper {
    @JvmStatic
    fun fail(message: String): Nothing = throw NullPointerException(message)
}
