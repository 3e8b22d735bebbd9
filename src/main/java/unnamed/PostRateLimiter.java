/*
 * Decides per key whether a post may be made or retried, using the key's stored last-post time and
 * two delays from the config model. canPost refuses while less than the create delay has passed.
 * canRetry allows a retry only while the elapsed time is at most the retry window. A key with no
 * stored time can always post but can never retry.
 */
package unnamed;

import java.util.LinkedHashMap;

import org.jetbrains.annotations.NotNull;

public final class PostRateLimiter {

    @NotNull
    public final ResultSink timeSource;

    @NotNull
    public final ConfigModelStore configProvider;

    /**
     * Maps a key to a Long millisecond timestamp; a missing key means no earlier post.
     */
    @NotNull
    public final LinkedHashMap lastPostTimes;

    public PostRateLimiter(@NotNull ResultSink timeSource, @NotNull ConfigModelStore configProvider) {
        timeSource.getClass();
        configProvider.getClass();
        this.timeSource = timeSource;
        this.configProvider = configProvider;
        this.lastPostTimes = new LinkedHashMap();
    }

    public final boolean canPost(@NotNull String key) {
        key.getClass();
        Long l = (Long) this.lastPostTimes.get(key);
        if (l != null) {
            SystemTimeSource clock = (SystemTimeSource) this.timeSource;
            clock.getClass();
            // Example: last post at 10000, now 10400 and delay 500 give elapsed 400 < 500, so
            // false. At 10500, elapsed equals the delay and posting is allowed.
            if (System.currentTimeMillis() - l.longValue() < ((OneSignalConfig) this.configProvider.getModel()).getOpRepoPostCreateDelay()) {
                return false;
            }
        }
        return true;
    }

    public final boolean canRetry(@NotNull String key) {
        key.getClass();
        Long l = (Long) this.lastPostTimes.get(key);
        if (l != null) {
            SystemTimeSource clock = (SystemTimeSource) this.timeSource;
            clock.getClass();
            // The boundary is included: with a window of 1000, elapsed 1000 returns true and 1001
            // returns false.
            if (System.currentTimeMillis() - l.longValue() <= ((OneSignalConfig) this.configProvider.getModel()).getOpRepoPostCreateRetryUpTo()) {
                return true;
            }
        }
        return false;
    }
}
