// Stand-in for the R8-merged CompletableDeferred that acknowledges a DataStore update; only its completion by an error.
package unnamed

import kotlinx.coroutines.CompletableDeferred

class UpdateAck {
    @JvmField
    val deferred = CompletableDeferred<Any?>()

    fun completeWithError(error: Throwable): Boolean = deferred.completeExceptionally(error)
}
