/*
 * Cancels one pending ring-buffer entry: while holding the buffer's lock, it clears the slot for
 * its sequence only if that slot still holds this canceller, then calls cleanupTail on the buffer.
 */
package unnamed;

import kotlin.Unit;

public final class BufferEntryCanceller implements Cancellable
{

    public final RingBuffer buffer;
    public final long sequence;
    public final Object value;
    public final Continuation3 continuation;

    public BufferEntryCanceller(RingBuffer buffer, long sequence, Object value, Continuation3 continuation)
    {
        this.buffer = buffer;
        this.sequence = sequence;
        this.value = value;
        this.continuation = continuation;
    }

    @Override
    public final void cancel()
    {

        RingBuffer ringBuffer = this.buffer;


        synchronized(ringBuffer)
        {
                if (this.sequence >= ringBuffer.head()) {
                    Object[] buffer = ringBuffer.slots;
                    long offset = this.sequence;
                    // Masking by length minus one maps a sequence to a slot only when the slot
                    // count is a power of two; e.g. 8 slots and sequence 13 give slot 5.
                    int index = (int)offset & (buffer.length - 1);
                    if (buffer[index] != this) {
                        return;
                    }

                    RingBufferOps.setAt(buffer, offset, RingBufferOps.EMPTY);
                    ringBuffer.cleanupTail();
                    Unit unit = Unit.INSTANCE;
                    return;
                }


        }
    }
}
