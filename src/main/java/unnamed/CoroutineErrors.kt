/*
 * Static throw helpers typed Nothing, so Kotlin callers can use them where a value is expected.
 * The three illegal-state helpers behave alike, as do fail and throwUnsupportedOperation.
 * throwUnsupported alone has no message, and throwAssertion raises an Error that catch (Exception)
 * blocks do not stop.
 */
package unnamed

/**
 * More of R8's shared throw helpers, under the name the decompiler gave them.
 */
object CoroutineErrors {
    @JvmStatic
    fun throwIllegalState(message: String): Nothing = throw IllegalStateException(message)

    @JvmStatic
    fun illegalState(message: String): Nothing = throw IllegalStateException(message)

    @JvmStatic
    fun error(message: String): Nothing = throw IllegalStateException(message)

    @JvmStatic
    fun throwIllegalArgument(message: String): Nothing = throw IllegalArgumentException(message)

    @JvmStatic
    fun throwUnsupported(): Nothing = throw UnsupportedOperationException()

    @JvmStatic
    fun throwUnsupportedOperation(message: String): Nothing = throw UnsupportedOperationException(message)

    @JvmStatic
    fun fail(message: String): Nothing = throw UnsupportedOperationException(message)

    @JvmStatic
    fun throwAssertion(message: String): Nothing = throw AssertionError(message)
}
