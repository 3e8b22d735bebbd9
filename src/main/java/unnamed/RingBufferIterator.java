/*
 * Walks a RingBuffer's live elements in order, starting at its startIndex and wrapping at
 * capacity. Size and start position are copied when the iterator is built, so later changes to the
 * buffer's size or start are not seen.
 */
package unnamed;

public final class RingBufferIterator extends BaseIterator {
    public int index;
    public int remaining;
    public final RingBuffer source;

    public RingBufferIterator(RingBuffer ringBuffer) {
        super(0);
        this.source = ringBuffer;
        this.remaining = ringBuffer.size();
        this.index = ringBuffer.startIndex;
    }

    @Override
    public final void computeNext() {
        int i = this.remaining;
        if (i == 0) {
            // 2 marks the end of iteration, 1 a ready value
            this.state = 2;
            return;
        }
        RingBuffer ringBuffer = this.source;
        Object[] objArr = ringBuffer.buffer;
        int i2 = this.index;
        this.nextValue = objArr[i2];
        this.state = 1;
        // Wraps around at the end of the array; for example, with capacity 4 and index 3 the next
        // index is 0.
        this.index = (i2 + 1) % ringBuffer.capacity;
        this.remaining = i - 1;
    }
}
