// Stand-in for the string-building, hashing and failure helpers that R8 outlined from the libraries merged into the app's classes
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

    // The same ending under the name Signal's toString calls.
    @JvmStatic
    fun appendWithSuffix(value: Long, suffix: String, sb: StringBuilder): String = finish(value, suffix, sb)
}

// ExoPlayer's log: warnings go to the platform log.
object Logger {
    @JvmStatic
    fun warn(tag: String, message: String, th: Throwable?) {
        // Always logs and hands the throwable to the platform; ExoPlayer's log checks its log
        // level and appends the throwable's text to the message.
        android.util.Log.w(tag, message, th)
    }
}

object StringUtil {
    // "Node" + 12345.
    @JvmStatic
    fun appendNumber(number: Int, prefix: String, sb: StringBuilder): String = sb.append(prefix).append(number).toString()
}

object Failures {
    @JvmStatic
    fun throwIllegalArgument(): Nothing = throw IllegalArgumentException()
}

// One step of a generated hashCode: add the next field's hash, then multiply.
object CommonHelpers {
    @JvmStatic
    fun hashBoolean(hash: Int, multiplier: Int, value: Boolean): Int = (hash + value.hashCode()) * multiplier
}

object TextUtil {
    @JvmStatic
    fun hashStep(hash: Int, multiplier: Int, value: String?): Int = (hash + value.hashCode()) * multiplier
}
