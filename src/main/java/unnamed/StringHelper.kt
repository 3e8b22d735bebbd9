/*
 * Joins the prefix, the value's string form and the suffix. A null value appears as "null".
 */
package unnamed

/**
 * R8's outlined prefix + value + suffix concatenation.
 */
object StringHelper {
    @JvmStatic
    fun wrap(value: Any?, prefix: String, suffix: String): String = prefix + value + suffix
}
