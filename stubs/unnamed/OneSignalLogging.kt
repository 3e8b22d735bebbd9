// Stand-in for OneSignal's Logging and LogLevel (OneSignal is not served): messages go to logcat.
package unnamed

import android.util.Log

enum class LogLevel { NONE, FATAL, ERROR, WARN, INFO, DEBUG, VERBOSE }

object AppLogger {
    private const val TAG = "OneSignal"

    @JvmStatic
    fun log(level: LogLevel, message: String, throwable: Throwable?) {
        // Every level but NONE is printed here; OneSignal's Logging drops levels beyond its set
        // logLevel.
        val priority = when (level) {
            LogLevel.NONE -> return
            LogLevel.FATAL -> Log.ASSERT
            LogLevel.ERROR -> Log.ERROR
            LogLevel.WARN -> Log.WARN
            LogLevel.INFO -> Log.INFO
            LogLevel.DEBUG -> Log.DEBUG
            LogLevel.VERBOSE -> Log.VERBOSE
        }
        Log.println(priority, TAG, if (throwable == null) message else message + "\n" + Log.getStackTraceString(throwable))
    }

    @JvmStatic
    fun log(message: String) = log(LogLevel.DEBUG, message, null)

    @JvmStatic
    fun warn(message: String) = log(LogLevel.WARN, message, null)
}
