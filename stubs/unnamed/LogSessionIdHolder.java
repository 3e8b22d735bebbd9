// Stand-in for ExoPlayer's PlayerId.LogSessionIdApi31 that R8 merged under this name: the platform log session id of a player.
package unnamed;

import android.media.metrics.LogSessionId;

public class LogSessionIdHolder {
    public final LogSessionId logSessionId;

    public LogSessionIdHolder(LogSessionId logSessionId) {
        this.logSessionId = logSessionId;
    }
}
