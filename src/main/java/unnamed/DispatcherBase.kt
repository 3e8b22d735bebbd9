/*
 * Makes any dispatcher usable as this type: isDispatchNeeded and dispatch both defer to target, so
 * tasks run exactly where the wrapped dispatcher would put them.
 */
package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlin.coroutines.CoroutineContext

/**
 * The dispatcher type the decompiled callers name; it hands every task to the dispatcher it wraps.
 */
open class DispatcherBase(private val target: CoroutineDispatcher) : CoroutineDispatcher() {
    override fun isDispatchNeeded(context: CoroutineContext): Boolean = target.isDispatchNeeded(context)

    override fun dispatch(context: CoroutineContext, block: Runnable) = target.dispatch(context, block)
}
