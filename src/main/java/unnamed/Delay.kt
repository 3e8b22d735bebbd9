/*
 * Suspends for millis without blocking a thread; zero or less returns at once.
 */
package unnamed

import kotlinx.coroutines.delay

/**
 * kotlinx's delay under another R8 name.
 */
object Delay {
    @JvmStatic
    suspend fun pause(millis: Long) = delay(millis)
}
