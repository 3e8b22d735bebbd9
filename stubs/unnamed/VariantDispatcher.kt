// Stand-in for the R8-merged helper whose throwIllegalState role a coroutine's state machine calls on a bad label.
package unnamed

object VariantDispatcher {
    // Gson's UnsafeAllocator failure for a type it must not allocate (interface, abstract class).
    @JvmStatic
    fun throwAssertion(message: String): Nothing = throw AssertionError(message)

    @JvmStatic
    fun throwIllegalState(message: String): Nothing = throw IllegalStateException(message)

    // Gson's "Invalid EnumMap type: " + type failure (a JsonIOException) when a collection's type can't be built.
    @JvmStatic
    fun throwWithToString(value: Any?, message: String): Nothing = throw com.google.gson.JsonIOException(message + value)
}
