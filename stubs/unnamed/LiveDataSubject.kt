// Stand-in for the R8-merged one-shot result (a CompletableDeferred-like subject): completed once, awaited by suspending callers.
package unnamed

import kotlinx.coroutines.CompletableDeferred

class LiveDataSubject {
    private val result = CompletableDeferred<Any?>()

    fun complete(value: Any?): Boolean = result.complete(value)

    fun completeExceptionally(error: Throwable): Boolean = result.completeExceptionally(error)

    // Suspends until complete or completeExceptionally runs; a failure is rethrown here.
    suspend fun awaitResult(): Any? = result.await()
}
