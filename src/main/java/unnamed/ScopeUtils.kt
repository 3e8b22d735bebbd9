/*
 * Lets Java code throw CancellationException from a scope whose job is no longer active, through
 * one static call.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

/**
 * CoroutineScope.ensureActive under one of its R8 names.
 */
object ScopeUtils {
    @JvmStatic
    fun ensureActive(scope: CoroutineScope) = scope.ensureActive()
}
