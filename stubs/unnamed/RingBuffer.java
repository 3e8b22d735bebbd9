// Stand-in for kotlinx.coroutines' SharedFlowImpl buffer that R8 merged under this name: a ring of slots from head
// for size entries, of which emitters waiting to be taken sit at the tail.
package unnamed;

public class RingBuffer {
    // Always a power of two, so an index is masked instead of divided.
    public Object[] slots = new Object[16];
    public long headIndex;
    public int size;

    public long head() {
        return headIndex;
    }

    // Adds one entry at the tail, growing the ring when it is full; returns its sequence.
    public synchronized long add(Object entry) {
        if (size == slots.length) {
            Object[] grown = new Object[slots.length * 2];
            for (long i = headIndex; i < headIndex + size; i++) {
                RingBufferOps.setAt(grown, i, RingBufferOps.getAt(slots, i));
            }
            slots = grown;
        }
        long sequence = headIndex + size;
        RingBufferOps.setAt(slots, sequence, entry);
        size++;
        return sequence;
    }

    // Drops emptied slots off the tail, so cancelled waiters do not keep their place.
    public synchronized void cleanupTail() {
        // Trims across all entries; kotlinx keeps buffered values apart and trims only its queue
        // of waiting emitters.
        while (size > 0 && RingBufferOps.getAt(slots, headIndex + size - 1) == RingBufferOps.EMPTY) {
            size--;
            RingBufferOps.setAt(slots, headIndex + size, null);
        }
    }
}
