// Stand-in for the R8-merged helper whose throwIllegalState role a coroutine's state machine calls on a bad label.
package unnamed

object VariantDispatcher {
    // Gson's UnsafeAllocator failure for a type it must not allocate (interface, abstract class).
    @JvmStatic
    fun throwAssertion(message: String): Nothing = throw AssertionError(message)

    @JvmStatic
    fun throwIllegalState(message: String): Nothing = throw IllegalStateException(message)
}
