/*
 * Plain Int addition, so a total past Int.MAX_VALUE wraps to a negative value.
 */
package unnamed

/**
 * R8's outlined sum of string lengths and constants.
 */
object LengthMath {
    @JvmStatic
    fun sum(a: Int, b: Int, c: Int, d: Int, e: Int): Int = a + b + c + d + e
}
