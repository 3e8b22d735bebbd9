/*
 * Joins the parts' string forms with no separator, and null parts appear as "null".
 */
package unnamed

/**
 * R8's outlined string concatenation.
 */
object TextConcat {
    @JvmStatic
    fun concat(vararg parts: Any?): String = parts.joinToString("")
}
