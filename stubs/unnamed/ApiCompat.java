// Stand-in for the R8-merged API-level helpers; only the log session check ExoPlayer's codec set-up calls.
package unnamed;

import android.media.metrics.LogSessionId;

public final class ApiCompat {
    private ApiCompat() {
    }

    // True for the platform's "no session" id.
    public static boolean isNoneSession(LogSessionId sessionId) {
        return LogSessionId.LOG_SESSION_ID_NONE.equals(sessionId);
    }
}
