/*
 * Sends an image-generation API failure, with its error message, to the event sender. Any error
 * from sending is logged rather than thrown, except cancellation.
 */
package unnamed

import android.util.Log
import java.util.concurrent.CancellationException

class ImageGenerationEventReporter(
    val eventSink: EventSender
) : BaseViewModel() {

    fun sendImageGenerationEvent(errorMessage: String) {
        try {
            eventSink.send(
                ApiFailedEvent(
                    type = EventType.IMAGE_GENERATION,
                    errorMessage = errorMessage
                )
            )
        } catch (e: CancellationException) {
            // Rethrowing lets coroutine cancellation reach the caller instead of being swallowed
            // by the log branch.
            throw e
        } catch (e: Throwable) {
            // Other failures are only logged.
            Log.e("ExceptionCaught", "Exception", e)
        }
    }
}
