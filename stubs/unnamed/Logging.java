// Stand-in for OneSignal's Logging object under the R8 name its services use (OneSignal is not served); messages go
// to logcat through AppLogger.
package unnamed;

public final class Logging {
    public static final Logging INSTANCE = new Logging();

    private Logging() {
    }

    public static void log(LogLevel level, String message, Throwable throwable) {
        AppLogger.log(level, message, throwable);
    }
}
