/*
 * Config entry whose name is the fixed key com.google.firebase.perf.TimeLimitSec, with an INSTANCE
 * field that starts as null.
 */
package unnamed;

public final class TimeLimitSecConfig extends RoomFlowBuilder {
    public static TimeLimitSecConfig INSTANCE = null;

    @Override // unnamed.RoomFlowBuilder
    public final String getConfigName() {
        return "com.google.firebase.perf.TimeLimitSec";
    }
}
