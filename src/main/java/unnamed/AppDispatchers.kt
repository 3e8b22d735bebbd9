/*
 * Static fields for Java callers: background is Dispatchers.IO and DEFAULT is
 * BackgroundDispatcher.instance, both read once at load.
 */
package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * Dispatchers.IO and Dispatchers.Default under the names the decompiled Java reads.
 */
object AppDispatchers {
    @JvmField
    val background: CoroutineDispatcher = Dispatchers.IO

    @JvmField
    val DEFAULT = BackgroundDispatcher.instance
}
