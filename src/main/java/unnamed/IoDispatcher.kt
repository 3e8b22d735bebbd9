/*
 * Every member is Dispatchers.IO: the three fields hold it, and context operations are forwarded
 * to it, so launching with the object or any field runs on IO threads.
 */
package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.CoroutineContext

/**
 * Dispatchers.IO under its R8 names. Callers also pass the object itself as a context, so it is
 * Dispatchers.IO as a context too.
 */
object IoDispatcher : CoroutineContext by Dispatchers.IO {
    @JvmField
    val instance: CoroutineDispatcher = Dispatchers.IO

    @JvmField
    val dispatcher: CoroutineDispatcher = Dispatchers.IO

    @JvmField
    val ioContext: CoroutineContext = Dispatchers.IO
}
