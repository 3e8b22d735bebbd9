/*
 * Same wait as Delay.pause; cancelling the caller ends it early with CancellationException.
 */
package unnamed

/**
 * kotlinx's delay under its R8 name.
 */
object Delays {
    @JvmStatic
    suspend fun delay(millis: Long) = kotlinx.coroutines.delay(millis)
}
