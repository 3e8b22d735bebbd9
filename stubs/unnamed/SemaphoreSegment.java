// Stand-in for kotlinx.coroutines' SemaphoreSegment that R8 merged under this name: one link of the semaphore's
// queue of waiting acquirers, with its id, the link before it and its cells.
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class SemaphoreSegment {
    public final long id;
    public volatile SemaphoreSegment prev;
    public volatile SemaphoreSegment next;
    // How many holders still point at this segment.
    public volatile int pointers;
    public final AtomicReferenceArray<Object> acquirers = new AtomicReferenceArray<>(SemaphoreSupport.segmentSize);

    public SemaphoreSegment(long id, SemaphoreSegment prev, int pointers) {
        this.id = id;
        this.prev = prev;
        this.pointers = pointers;
    }
}
