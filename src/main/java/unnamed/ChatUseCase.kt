package unnamed

import android.util.Log

/**
 * One v3 call: its repository, the auth header provider (cast by the call to the type it needs)
 * and the bus its progress is posted to.
 */
class ChatUseCase(
    val events: ApiEventBus,
    val headerProvider: Any,
    val repository: Any
) {
    fun logFailure(message: String) {
        Log.e("ChatUseCase", message)
    }
}
