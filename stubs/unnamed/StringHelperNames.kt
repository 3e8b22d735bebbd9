// Stand-in for the string-building helpers that R8 outlined from the libraries merged into the app's classes
// (ExoPlayer, Play Billing, Play services), under the names those classes use.
package unnamed

object StringConcat {
    // "name-thread-" + 3: the counter after the base name.
    @JvmStatic
    fun joinNumber(number: Int, base: String, sb: StringBuilder): String = sb.append(base).append(number).toString()

    @JvmStatic
    fun withInt(prefix: String, value: Int): String = prefix + value
}

object ConfigFormatter {
    // Ends a toString: the last value, then the closing text.
    @JvmStatic
    fun finish(value: Long, suffix: String, sb: StringBuilder): String = sb.append(value).append(suffix).toString()
}

// ExoPlayer's log: warnings go to the platform log.
object Logger {
    @JvmStatic
    fun warn(tag: String, message: String, th: Throwable?) {
        android.util.Log.w(tag, message, th)
    }
}
