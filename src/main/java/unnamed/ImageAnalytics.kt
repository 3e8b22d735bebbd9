/*
 * Gives the image generator a view model whose failures log as warnings and whose events log at
 * debug level through toString.
 */
package unnamed

import android.util.Log
import androidx.lifecycle.ViewModel

/**
 * Only one feature is tracked; the started and succeeded events carry it.
 */
enum class FeatureType { IMAGE_GENERATION }

data class FeatureStarted(val type: FeatureType)

data class FeatureSucceeded(val type: FeatureType)

/**
 * The image generator's request events and failures; they are only written to the log.
 */
class ImageAnalytics : ViewModel() {
    val events = Events()

    fun logFailure(reason: String) {
        Log.w("ImageAnalytics", "image generation failed: $reason")
    }

    fun postError(message: String) {
        Log.w("ImageAnalytics", "image request error: $message")
    }

    class Events {
        fun post(event: Any) {
            Log.d("ImageAnalytics", event.toString())
        }
    }
}
