/*
 * Holds the shared Default dispatcher for CPU-bound work; every read returns the same library
 * singleton.
 */
package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * Dispatchers.Default under another R8 holder's name.
 */
object CoroutineDefaults {
    @JvmField
    val dispatcher: CoroutineDispatcher = Dispatchers.Default
}
