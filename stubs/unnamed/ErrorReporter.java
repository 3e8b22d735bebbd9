// Stand-in for the R8-merged throw helper of Kotlin's libraries; only the call DurationConverter makes.
package unnamed;

public final class ErrorReporter {
    private ErrorReporter() {
    }

    // Fails with the message followed by the offending value.
    public static void fail(Object value, String message) {
        throw new IllegalStateException(message + value);
    }
}
