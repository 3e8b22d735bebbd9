/*
 * Copies a player's log session id into a codec configuration's MediaFormat under
 * "log-session-id".
 */
package unnamed;

import android.media.metrics.LogSessionId;

public abstract class LogSessionHelper {
    public static void applyLogSessionId(CodecConfiguration configuration, PlayerIdentity playerIdentity) {
        LogSessionIdHolder holder = playerIdentity.sessionHolder;
        // getClass null-checks the holder, so a player without one throws here.
        holder.getClass();
        LogSessionId sessionId = holder.logSessionId;
        LogSessionId noneId = LogSessionId.LOG_SESSION_ID_NONE;
        // For the none id the format is left without the key.
        if (ApiCompat.isNoneSession(sessionId)) {
            return;
        }
        configuration.mediaFormat.setString("log-session-id", sessionId.getStringId());
    }
}
