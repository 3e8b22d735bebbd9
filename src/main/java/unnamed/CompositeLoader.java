/*
 * Combines several sequential loaders into one, pairing each with a list of track types in a
 * TrackedLoader. Position queries take the minimum over the children and skip Long.MIN_VALUE,
 * which the code treats as a child reporting no position; when no child reports one,
 * Long.MIN_VALUE is returned. continueLoading drives the children that are furthest behind, pass
 * after pass, until a pass makes no progress. getBufferedPositionUs keeps its last answer in
 * lastBufferedPositionUs and falls back to it later.
 */
package unnamed;

import java.util.List;

public final class CompositeLoader implements SequentialLoader {
    /**
     * Each entry pairs the loader and the track type list found at the same index of the two
     * constructor lists.
     */
    public final RegularImmutableList loaders;
    public long lastBufferedPositionUs;

    public CompositeLoader(List list, List list2) {
        ImmutableListBuilder immutableListBuilder = ImmutableList.builder();
        // The two lists are paired by index, so their sizes are checked for a match before any
        // entry is built.
        ArgumentChecks.checkArgument(list.size() == list2.size());
        for (int i = 0; i < list.size(); i++) {
            immutableListBuilder.add(new TrackedLoader((SequentialLoader) list.get(i), (List) list2.get(i)));
        }
        this.loaders = immutableListBuilder.build();
        // Long.MIN_VALUE + 1 marks that no buffered position has been recorded yet, which keeps it
        // distinct from Long.MIN_VALUE, the value for no position.
        this.lastBufferedPositionUs = -9223372036854775807L;
    }

    @Override
    public final long getBufferedPositionUs() {
        long bufferedPositionUs;
        // j collects the minimum over children whose track types include 1, 2 or 4, and j2
        // collects the minimum over every child. Both start at Long.MAX_VALUE, so any real
        // position replaces them.
        long j = Long.MAX_VALUE;
        long j2 = Long.MAX_VALUE;
        for (int i = 0; i < this.loaders.size; i++) {
            TrackedLoader trackedLoader = (TrackedLoader) this.loaders.get(i);
            long bufferedPositionUs2 = trackedLoader.loader.getBufferedPositionUs();
            ImmutableList trackTypes = trackedLoader.trackTypes;
            if (trackTypes.contains(1) || trackTypes.contains(2) || trackTypes.contains(4)) {
                if (bufferedPositionUs2 != Long.MIN_VALUE) {
                    bufferedPositionUs = Math.min(j, bufferedPositionUs2);
                    j = bufferedPositionUs;
                }
            }
            if (bufferedPositionUs2 != Long.MIN_VALUE) {
                j2 = Math.min(j2, bufferedPositionUs2);
            }
        }
        // Example: child A with types [1] at 5000 and child B with types [3] at 2000 give j =
        // 5000, which is stored and returned even though B is further behind.
        if (j != Long.MAX_VALUE) {
            this.lastBufferedPositionUs = j;
            return j;
        }
        // No child reported any position.
        if (j2 == Long.MAX_VALUE) {
            return Long.MIN_VALUE;
        }
        // Only children outside types 1, 2 and 4 reported, so the last stored value is reused, and
        // j2 is returned only if nothing was ever stored. Continuing the example, if A later
        // reports Long.MIN_VALUE, the result stays 5000 rather than B's 2000.
        long j3 = this.lastBufferedPositionUs;
        return j3 != -9223372036854775807L ? j3 : j2;
    }

    @Override
    public final long getNextLoadPositionUs() {
        long j = Long.MAX_VALUE;
        for (int i = 0; i < this.loaders.size; i++) {
            long nextLoadPositionUs = ((TrackedLoader) this.loaders.get(i)).loader.getNextLoadPositionUs();
            if (nextLoadPositionUs != Long.MIN_VALUE) {
                j = Math.min(j, nextLoadPositionUs);
            }
        }
        // An empty loader list, or one where every child reports Long.MIN_VALUE, yields
        // Long.MIN_VALUE.
        return j == Long.MAX_VALUE ? Long.MIN_VALUE : j;
    }

    @Override
    public final boolean continueLoading(LoadRequestInfo loadingInfo) {
        long nextLoadPositionUs;
        boolean z = false;
        boolean z2;
        // Each pass finds the lowest next-load position and advances every child sitting at it, or
        // at or before the playback position. Passes repeat while some child reports progress.
        // Example: with positionUs 1000, A next at 800 and B at 1500, only A is advanced, because
        // B is past both 800 and 1000.
        do {
            nextLoadPositionUs = getNextLoadPositionUs();
            if (nextLoadPositionUs == Long.MIN_VALUE) {
                break;
            }
            z2 = false;
            for (int i = 0; i < this.loaders.size; i++) {
                TrackedLoader trackedLoader = (TrackedLoader) this.loaders.get(i);
                long nextLoadPositionUs2 = trackedLoader.loader.getNextLoadPositionUs();
                boolean z3 = nextLoadPositionUs2 != Long.MIN_VALUE && nextLoadPositionUs2 <= loadingInfo.positionUs;
                // The child is compared with the minimum computed at the start of this pass,
                // before any child in the pass was advanced.
                if (nextLoadPositionUs2 == nextLoadPositionUs || z3) {
                    z2 |= ((TrackedLoader) this.loaders.get(i)).loader.continueLoading(loadingInfo);
                }
            }
            z |= z2;
        } while (z2);
        // True if any pass advanced any child.
        return z;
    }

    @Override
    public final boolean isLoading() {
        // Returns true as soon as one child reports that it is loading.
        for (int i = 0; i < this.loaders.size; i++) {
            if (((TrackedLoader) this.loaders.get(i)).loader.isLoading()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void reevaluateBuffer(long j) {
        // Goes through the TrackedLoader wrapper rather than calling the inner loader directly.
        for (int i = 0; i < this.loaders.size; i++) {
            ((TrackedLoader) this.loaders.get(i)).reevaluateBuffer(j);
        }
    }
}
