// Stand-in for the R8-merged helper whose throwIllegalState role a coroutine's state machine calls on a bad label.
package unnamed

object VariantDispatcher {
    @JvmStatic
    fun throwIllegalState(message: String): Nothing = throw IllegalStateException(message)
}
