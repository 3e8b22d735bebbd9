/*
 * Gives Java callers a static scope factory. CoroutineScope adds a new Job when the context has
 * none.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext

/**
 * The CoroutineScope(context) factory under its R8 name.
 */
object ScopeFactory {
    @JvmStatic
    fun create(context: CoroutineContext): CoroutineScope = CoroutineScope(context)
}
