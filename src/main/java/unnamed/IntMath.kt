/*
 * Integer division truncates before the add: mulDivAdd(7, 3, 2, 1) gives 11.
 */
package unnamed

/**
 * R8's outlined a * b / c + d.
 */
object IntMath {
    @JvmStatic
    fun mulDivAdd(a: Int, b: Int, c: Int, d: Int): Int = a * b / c + d
}
