// Stand-in for OpenTelemetry Android's internal logger that R8 merged under this name: messages go to logcat.
package unnamed;

import android.util.Log;

public final class InternalLogger {
    private static final String TAG = "OpenTelemetry";

    private InternalLogger() {
    }

    public static void log(LogLevel level, String message, Throwable throwable) {
        switch (level) {
            case NONE:
                return;
            case FATAL:
            case ERROR:
                Log.e(TAG, message, throwable);
                return;
            case WARN:
                Log.w(TAG, message, throwable);
                return;
            case INFO:
                Log.i(TAG, message, throwable);
                return;
            default:
                Log.d(TAG, message, throwable);
        }
    }
}
