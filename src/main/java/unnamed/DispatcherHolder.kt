/*
 * Tasks sent to this dispatcher run on the Android main thread.
 */
package unnamed

import kotlinx.coroutines.Dispatchers

/**
 * Dispatchers.Main as the dispatcher type its callers declare.
 */
object DispatcherHolder {
    @JvmField
    val dispatcher = DispatcherBase(Dispatchers.Main)
}
