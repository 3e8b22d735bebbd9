/*
 * A raw suspend call that returns this very object has suspended rather than finished.
 */
package unnamed

/**
 * The marker a suspend call returns when it suspended, under an R8 name.
 */
object CoroutineState {
    @JvmField
    val COROUTINE_SUSPENDED: Any = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
}
