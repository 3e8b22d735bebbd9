/*
 * Always throws an UnsupportedOperationException without a message; the Nothing return type tells
 * callers that it never returns.
 */
package unnamed

/**
 * An unsupported-operation throw under its R8 name.
 */
object UnsupportedOperations {
    @JvmStatic
    fun fail(): Nothing = throw UnsupportedOperationException()
}
