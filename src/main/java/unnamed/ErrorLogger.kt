/*
 * Both overloads log at error level under one tag; the second appends the value's string form, so
 * null prints "null".
 */
package unnamed

import android.util.Log

/**
 * Failures the code reports and then carries on from: written to the error log.
 */
object ErrorLogger {
    private const val TAG = "ErrorLogger"

    @JvmStatic
    fun logError(message: String) {
        Log.e(TAG, message)
    }

    @JvmStatic
    fun logError(value: Any?, prefix: String) {
        Log.e(TAG, prefix + value)
    }
}
