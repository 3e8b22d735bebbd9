/*
 * Conversion helpers between Android Bundles, org.json values and Kotlin collections, each one
 * stateless and usable on its own.
 */
package unnamed

import android.os.Bundle
import java.util.regex.Matcher
import java.util.regex.Pattern
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

object JsonUtils2 {
    @JvmStatic
    fun bundleToJson(bundle: Bundle): JSONObject {
        val json = JSONObject()
        for (key in bundle.keySet()) {
            try {
                // JSONObject.put rejects NaN or infinite numbers with a JSONException; that key is
                // logged and left out, and the other keys are still copied.
                json.put(key, bundle[key])
            } catch (e: JSONException) {
                val errorMessage = "bundleAsJSONObject error for key: $key"
                AppLogger.log(LogLevel.ERROR, errorMessage, e)
            }
        }
        return json
    }

    @JvmStatic
    fun jsonArrayToSet(array: JSONArray): LinkedHashSet<String> {
        // LinkedHashSet keeps the array's order and drops repeats, so ["a","b","a"] becomes {a,
        // b}.
        val set = LinkedHashSet<String>()
        for (i in 0 until array.length()) {
            val item = array.getString(i)
            set.add(item)
        }
        return set
    }

    @JvmStatic
    fun convertNumberType(value: Any): Any {
        val type: Class<*> = value.javaClass
        // Only the exact boxed Int and Float classes are widened: 3 becomes 3L and 1.5f becomes
        // 1.5; any other value, Long and Double included, is returned unchanged.
        return when (type) {
            Int::class.javaObjectType -> (value as Int).toLong()
            Float::class.javaObjectType -> (value as Float).toDouble()
            else -> value
        }
    }

    @JvmStatic
    fun normalizeExternalUserId(json: JSONObject): String {
        val text = json.toString()
        if (json.has("external_user_id")) {
            // Lookbehind and lookahead match just the value text between the quotes, without the
            // key or the quote marks.
            val matcher = Pattern.compile("(?<=\"external_user_id\":\").*?(?=\")").matcher(text)
            if (matcher.find()) {
                val value = matcher.group(0)
                if (value != null) {
                    // JSONObject.toString writes "/" as "\/", so "a\/b" becomes "a/b";
                    // quoteReplacement keeps any $ or \ in the value literal.
                    val replacement = Matcher.quoteReplacement(value.replace("\\/", "/"))
                    // replaceAll rewrites every match in the text with the first match's unescaped
                    // value.
                    val normalized = matcher.replaceAll(replacement)
                    return normalized
                }
                return text
            }
            return text
        }
        return text
    }
}
