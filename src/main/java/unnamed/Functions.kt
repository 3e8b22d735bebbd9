/*
 * Passes scope, context, start, block and mask unchanged to CoroutineScopes.launch and returns the
 * job it gives, adding no behaviour of its own.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlin.coroutines.CoroutineContext

/**
 * launch under another R8 name.
 */
object Functions {
    @JvmStatic
    fun launch(
        scope: CoroutineScope,
        context: CoroutineContext?,
        start: CoroutineStart?,
        block: suspend CoroutineScope.() -> Any?,
        mask: Int
    ): CoroutineJob = CoroutineScopes.launch(scope, context, start, block, mask)
}
