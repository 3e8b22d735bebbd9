/*
 * Static entry point that attaches suppressed to error through Throwable.addSuppressed.
 */
package unnamed

/**
 * Throwable.addSuppressed under its R8 name.
 */
object ThrowableHelpers {
    @JvmStatic
    fun addSuppressed(error: Throwable, suppressed: Throwable) = error.addSuppressed(suppressed)
}
