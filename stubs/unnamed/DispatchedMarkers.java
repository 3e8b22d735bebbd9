// Stand-in for kotlinx.coroutines' DispatchedContinuation symbols under the R8 name the merged coroutine classes use;
// only the one they read: the mark of a reusable continuation slot that is claimed.
package unnamed;

public final class DispatchedMarkers {
    public static final Object CLAIMED = new Object() {
        @Override
        public String toString() {
            return "REUSABLE_CLAIMED";
        }
    };

    private DispatchedMarkers() {
    }
}
