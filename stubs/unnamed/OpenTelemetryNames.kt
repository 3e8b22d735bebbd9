// Stand-in for OpenTelemetry's attribute marshalling (not served), under the R8 names AppHelpers uses.
package unnamed

import java.io.IOException

// Writes one attribute value.
interface b20 {
    @Throws(IOException::class)
    fun m(writer: mo4, key: Any, value: Any, schema: u23)
}

// Sizes one attribute value.
interface hf1 {
    fun e(key: Any, value: Any, schema: u23): Int
}

interface mo4 {
    fun p(field: td, value: String, schema: u23)

    fun r(field: td, value: Boolean)

    fun g0(field: td, value: Long)

    fun P(field: td, value: Double)

    fun h(field: td, type: Enum<*>, values: List<*>, marshaler: vb1, schema: u23)
}

// The marshaling context.
class u23

// An attribute key; a is its type.
class si2<T>(@JvmField val a: Enum<*>)

// AnyValue's fields (string, bool, int, double, array); c is the tag's size.
class td(@JvmField val c: Int) {
    companion object {
        @JvmField
        val a = td(1)

        @JvmField
        val b = td(1)

        @JvmField
        val c = td(1)

        @JvmField
        val d = td(1)

        @JvmField
        val e = td(1)
    }
}

object wz4 {
    // A string field: tag, length, UTF-8 bytes.
    @JvmStatic
    fun d(field: td, value: String, schema: u23): Int {
        val length = value.toByteArray(Charsets.UTF_8).size
        return field.c + ya0.b(length.toLong()) + length
    }

    // A repeated field: each element with its own tag.
    @JvmStatic
    fun b(field: td, type: Enum<*>, values: List<*>, marshaler: vb1, schema: u23): Int = values.sumOf {
        when (it) {
            is String -> d(field, it, schema)
            is Boolean -> field.c + 1
            is Long -> field.c + ya0.b(it)
            else -> field.c + 8
        }
    }
}

object ya0 {
    // Bytes of a varint.
    @JvmStatic
    fun b(value: Long): Int {
        var size = 1
        var rest = value ushr 7
        while (rest != 0L) {
            size++
            rest = rest ushr 7
        }
        return size
    }
}
