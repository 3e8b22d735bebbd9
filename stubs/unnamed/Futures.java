// Stand-in for the R8-merged logging helper AtomicFileOutputStream reports a failed sync through.
package unnamed;

import android.util.Log;

public final class Futures {
    public static void logError(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }
}
