/*
 * Static helpers that only throw, typed Nothing so callers can use them where a value is expected.
 * Most raise IllegalStateException. fail raises NullPointerException, unreachable raises
 * NoWhenBranchMatchedException, and assertionFailed raises an AssertionError, which catch
 * (Exception) does not stop.
 */
package unnamed

/**
 * R8's shared throw helpers under one name; each throws what the library code it came from throws.
 */
object Errors {
    @JvmStatic
    fun illegalState(message: String): Nothing = throw IllegalStateException(message)

    @JvmStatic
    fun invalidState(message: String): Nothing = throw IllegalStateException(message)

    @JvmStatic
    fun invalidArgument(message: String): Nothing = throw IllegalArgumentException(message)

    // View bindings throw this for a missing view.
    @JvmStatic
    fun fail(message: String): Nothing = throw NullPointerException(message)

    @JvmStatic
    fun failWithName(name: String, suffix: String, prefix: String): Nothing = throw IllegalStateException(prefix + name + suffix)

    @JvmStatic
    fun unexpected(value: Any?, prefix: String): Nothing = throw IllegalStateException(prefix + value)

    @JvmStatic
    fun unsupported(message: String): Nothing = throw UnsupportedOperationException(message)

    @JvmStatic
    fun unsupportedType(message: String): Nothing = throw IllegalStateException(message)

    @JvmStatic
    fun unreachable(): Nothing = throw NoWhenBranchMatchedException()

    @JvmStatic
    fun assertionFailed(message: String): Nothing = throw AssertionError(message)
}
