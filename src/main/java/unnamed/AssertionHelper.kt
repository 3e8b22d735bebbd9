/*
 * Throws a bare AssertionError; returning Nothing lets a caller end any branch with it.
 */
package unnamed

/**
 * An assertion failure under its R8 name.
 */
object AssertionHelper {
    @JvmStatic
    fun fail(): Nothing = throw AssertionError()
}
