/*
 * Joins name and suffix; "photo" and ".png" give "photo.png".
 */
package unnamed

/**
 * R8's outlined name-plus-suffix concatenation.
 */
object FileUtils {
    @JvmStatic
    fun appendSuffix(name: String, suffix: String): String = name + suffix
}
