package unnamed

import android.util.Log

/**
 * Where the v3 calls report that a request started or succeeded; the events are only logged.
 */
class ApiEventBus {
    fun post(event: Any) {
        Log.d("ApiEventBus", event.toString())
    }
}

enum class ApiRequestType {
    DELETE_CHAT, SINGLE_CHAT_TIMELINE
}

data class ApiRequestStarted(val type: ApiRequestType)

data class ApiRequestSucceeded(val type: ApiRequestType)
