/*
 * A plain holder handed to the request functions; logFailure writes to the error log under the tag
 * ChatApi.
 */
package unnamed

import android.util.Log

// One v3 call's parts: its repository, the auth-header pair and the event bus.
class ChatUseCase(val repository: Any, val headerProvider: DependencyPair, val events: ApiEventBus) {
    fun logFailure(message: String) {
        Log.e("ChatApi", message)
    }
}
