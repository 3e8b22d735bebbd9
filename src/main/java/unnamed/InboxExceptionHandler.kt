/*
 * Installed in a coroutine context under the CoroutineExceptionHandler key, so that coroutine's
 * uncaught failures land here; the listener call is skipped when botsListener is null.
 */
package unnamed

import android.util.Log
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * A failed inbox load is logged and shown as an empty inbox.
 */
class InboxExceptionHandler(private val viewModel: AiInboxViewModel) :
    AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Log.e("ExceptionCaught", "Exception", exception)
        viewModel.botsListener?.onLoadFailed()
    }
}
