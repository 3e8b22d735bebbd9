/*
 * Throws IllegalStateException carrying the message when value is false, and otherwise returns.
 */
package unnamed

/**
 * Kotlin's check(value) { message } under its R8 name.
 */
object StateChecks {
    @JvmStatic
    fun checkState(value: Boolean, message: String) = check(value) { message }
}
