/*
 * Typed start, success and failure events for five v3 request types; post writes each event's
 * data-class string under the ApiEvent tag.
 */
package unnamed

import android.util.Log

enum class ApiRequestType { USER_HANDSHAKE, INIT_CHAT, CHAT_QUERY, SINGLE_CHAT_TIMELINE, DELETE_CHAT }

data class ApiRequestStarted(val type: ApiRequestType)
data class ApiRequestSucceeded(val type: ApiRequestType)
data class ApiRequestFailed(val type: ApiRequestType, val reason: String)

// Events of the v3 calls; nothing in the app collects them, so they go to the log.
class ApiEventBus {
    fun post(event: Any) {
        Log.d("ApiEvent", event.toString())
    }
}
