// Stand-in for the R8-merged comparator roles (the kind number picks one); only ExoPlayer's least-recently-used
// cache order is given: older use first, ties by the entry's own order.
package unnamed;

import java.util.Comparator;

public class EntryComparator implements Comparator {
    public final int kind;

    public EntryComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        PoolEntry a = (PoolEntry) first;
        PoolEntry b = (PoolEntry) second;
        if (a.lastTouchTimestamp == b.lastTouchTimestamp) {
            return a.compareTo(b);
        }
        return a.lastTouchTimestamp < b.lastTouchTimestamp ? -1 : 1;
    }
}
