/*
 * Every call writes one debug line and returns, so no event is stored, sent or batched.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.util.Log

/**
 * The app's analytics calls. Firebase Analytics is an outside service that can't be had here, so
 * each event is written to the log under the "Analytics" tag instead.
 */
object AnalyticsLogger {
    /**
     * One shared tag, so a single logcat filter shows every event.
     */
    private const val TAG = "Analytics"

    @JvmStatic
    fun logEvent(context: Context, name: String) {
        Log.d(TAG, name)
    }

    @JvmStatic
    fun logEvent(context: Context, bundle: Bundle, name: String) {
        // The bundle appears through its toString form.
        Log.d(TAG, "$name $bundle")
    }

    @JvmStatic
    fun logScreenView(context: Context, name: String) {
        Log.d(TAG, "screen_view $name")
    }

    @JvmStatic
    fun logAdRequest(context: Context, adType: String) {
        Log.d(TAG, "ad_request $adType")
    }

    @JvmStatic
    fun logSuccess(context: Context, adType: String) {
        Log.d(TAG, "ad_loaded $adType")
    }

    @JvmStatic
    fun logFailure(context: Context, adType: String) {
        Log.d(TAG, "ad_failed $adType")
    }
}
