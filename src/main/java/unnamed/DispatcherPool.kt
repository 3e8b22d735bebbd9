/*
 * Dispatchers.IO, the elastic thread pool meant for blocking file and network calls.
 */
package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * Dispatchers.IO under another R8 holder's name.
 */
object DispatcherPool {
    @JvmField
    val io: CoroutineDispatcher = Dispatchers.IO
}
