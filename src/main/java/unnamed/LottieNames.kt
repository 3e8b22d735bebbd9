/*
 * Gives AppHelpers short names for Lottie's JSON reader, a value-parser interface and a float
 * reader.
 */
package unnamed

import com.airbnb.lottie.parser.FloatParser
import com.airbnb.lottie.parser.moshi.JsonReader

// Lottie's JSON reader and value parsing under the R8 names AppHelpers uses.
typealias en2 = JsonReader

// Lottie's ValueParser (package-private there).
interface is1 {
    fun p(reader: en2, scale: Float): Any
}

/**
 * d reads with scale 1, so the number comes back exactly as it is written in the JSON.
 */
object vn2 {
    // Lottie's JsonUtils.valueFromObject: a number, or the first number of an array.
    @JvmStatic
    fun d(reader: en2): Float = FloatParser.INSTANCE.parse(reader, 1f)
}
