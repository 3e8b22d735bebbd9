// Stand-in for kotlinx.coroutines' SemaphoreKt file class that R8 merged under this name; only the segment size and
// the createSegment that the segment factory's function reference names.
package unnamed;

public final class SemaphoreSegments {
    // Same cell count per segment as the semaphore's segments are built with.
    public static final int segmentSize = SemaphoreSupport.segmentSize;

    private SemaphoreSegments() {
    }

    // A new segment linked back to the one before it, with no holders pointing at it yet.
    public static SemaphoreSegment createSegment(long id, SemaphoreSegment prev) {
        return new SemaphoreSegment(id, prev, 0);
    }
}
