/*
 * Throw helpers that return Nothing. For example, throwWithValue(3, "size: ") throws with the
 * message "size: 3".
 */
package unnamed

/**
 * Failed requirements under their R8 name.
 */
object RequirementErrors {
    @JvmStatic
    fun throwIllegalArgument(message: String): Nothing = throw IllegalArgumentException(message)

    @JvmStatic
    fun throwWithValue(value: Any?, prefix: String): Nothing = throw IllegalArgumentException(prefix + value)
}
