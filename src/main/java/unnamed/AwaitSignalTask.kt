/*
 * Suspends until the shared deferred completes and returns its value; if the deferred completes
 * with an exception, await rethrows it. kind is only stored.
 */
package unnamed

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope

/** Waits for a startup step's completion signal; callers bound the wait with their own timeout. */
class AwaitSignalTask(
    private val signal: CompletableDeferred<Any?>,
    val kind: Int
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = signal.await()
}
