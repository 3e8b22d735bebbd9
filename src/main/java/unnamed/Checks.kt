/*
 * Throwing checks for Java callers. The argument and non-negative checks throw
 * IllegalArgumentException, checkState throws IllegalStateException, and checkNotNull throws a
 * NullPointerException with no message.
 */
package unnamed

/**
 * Precondition checks under their R8 name.
 */
object Checks {
    @JvmStatic
    fun checkArgument(value: Boolean) = require(value)

    @JvmStatic
    fun checkArgument(message: String, value: Boolean) = require(value) { message }

    @JvmStatic
    fun require(value: Boolean) = kotlin.require(value)

    @JvmStatic
    fun checkState(value: Boolean) = check(value)

    /**
     * Returns the same value when it is not null, so it can wrap an expression.
     */
    @JvmStatic
    fun <T> checkNotNull(value: T?): T = value ?: throw NullPointerException()

    @JvmStatic
    fun checkNonNegative(value: Int): Int = value.also { require(it >= 0) }

    /**
     * Example: checkNonNegative(-2, "count") throws with "count cannot be negative but was: -2",
     * while 0 passes and is returned.
     */
    @JvmStatic
    fun checkNonNegative(value: Int, name: String): Int =
        value.also { require(it >= 0) { "$name cannot be negative but was: $it" } }

    /**
     * Declared Nothing, so Kotlin treats code after a call to this and the two below as
     * unreachable.
     */
    @JvmStatic
    fun illegalState(message: String): Nothing = throw IllegalStateException(message)

    @JvmStatic
    fun failRequirement(message: String): Nothing = throw IllegalArgumentException(message)

    @JvmStatic
    fun fail(message: String): Nothing = throw IllegalArgumentException(message)
}
