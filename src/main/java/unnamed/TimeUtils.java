/*
 * Measures elapsed milliseconds from a start read off SystemClock.elapsedRealtimeNanos: a start
 * 2,500,000 ns ago gives 2.5, since NANOS_TO_MILLIS is 1e-6.
 */
package unnamed;

import android.os.SystemClock;

public abstract class TimeUtils
{
    public static final double NANOS_TO_MILLIS;
    public static final int ZERO = 0;

    static {
        NANOS_TO_MILLIS = 1.0 / Math.pow(10.0, 6.0);
    }

    public static double elapsedMillis(final long startNanos) {
        return ((SystemClock.elapsedRealtimeNanos() - startNanos) * TimeUtils.NANOS_TO_MILLIS);
    }
}
