// Stand-in for the R8-merged helper AndroidX's typeface code rethrows reflection failures through.
package unnamed;

public final class ExceptionReporter {
    private ExceptionReporter() {
    }

    // A failed reflective call is a bug of the platform copy, not a recoverable state.
    public static void report(Exception e) {
        throw new RuntimeException(e);
    }
}
