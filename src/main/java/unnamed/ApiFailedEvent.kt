/*
 * Carries a failed API call's endpoint and error text, printed as Failed(apiEndPoint=…, error=…).
 */
package unnamed

import com.example.funsolchatgpt.clean.domain.entities.apiEvent.ApiEvent

data class ApiFailedEvent(
    val apiEndPoint: EventType,
    val error: String,
) : ApiEvent() {
    override fun toString(): String = "Failed(apiEndPoint=$apiEndPoint, error=$error)"
}
