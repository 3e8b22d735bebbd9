// Stand-in for the R8-merged CompletableDeferred that acknowledges a DataStore update; only completion by value or error.
package unnamed

import kotlinx.coroutines.CompletableDeferred

class UpdateAck {
    @JvmField
    val deferred = CompletableDeferred<Any?>()

    fun complete(value: Any?): Boolean = deferred.complete(value)

    fun completeWithError(error: Throwable): Boolean = deferred.completeExceptionally(error)
}
