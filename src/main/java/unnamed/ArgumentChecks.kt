/*
 * Static guards for Java callers; checkArgument and throwIllegalArgument throw
 * IllegalArgumentException, and checkNonNegative defers to Checks.
 */
package unnamed

/**
 * Argument checks under another R8 name.
 */
object ArgumentChecks {
    @JvmStatic
    fun checkArgument(value: Boolean) = require(value)

    @JvmStatic
    fun checkNonNegative(value: Int, name: String): Int = Checks.checkNonNegative(value, name)

    @JvmStatic
    fun throwIllegalArgument(message: String): Nothing = throw IllegalArgumentException(message)
}
