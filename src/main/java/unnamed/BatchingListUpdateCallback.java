/*
 * Coalesces consecutive list-update notifications of the same kind into one range before
 * forwarding them to the wrapped listener. Each call either extends the single pending event held
 * in lastEventType, lastEventPosition and lastEventCount, or flushes it through dispatchLastEvent
 * and starts a new one. The last pending event is forwarded only when a later event of another
 * shape arrives or dispatchLastEvent is called directly.
 */
package unnamed;

public final class BatchingListUpdateCallback implements ListUpdateListener
{
    public final ListUpdateListener wrapped;
    /**
     * Pending event kind: 0 none, 1 insert, 2 remove, 3 change; position and count carry no
     * meaning while it is 0.
     */
    public int lastEventType;
    public int lastEventPosition;
    public int lastEventCount;

    public BatchingListUpdateCallback(final ViewHolderDelegate wrapped) {
        this.lastEventType = 0;
        this.lastEventPosition = -1;
        this.lastEventCount = -1;
        this.wrapped = wrapped;
    }

    @Override
    public final void onInserted(final int position, final int count) {
        // An insert merges when it lands inside or right at the end of the pending insert range:
        // pending position 5 with count 3, then an insert at 8 with count 2, gives position 5 with
        // count 5.
        if (this.lastEventType == 1 && position >= this.lastEventPosition && position <= this.lastEventPosition + this.lastEventCount) {
            this.lastEventCount += count;
            this.lastEventPosition = Math.min(position, this.lastEventPosition);
            return;
        }
        this.dispatchLastEvent();
        this.lastEventPosition = position;
        this.lastEventCount = count;
        this.lastEventType = 1;
    }

    public final void dispatchLastEvent() {
        final int type = this.lastEventType;
        if (type == 0) {
            return;
        }
        final ListUpdateListener wrapped = this.wrapped;
        if (type != 1) {
            if (type != 2) {
                if (type == 3) {
                    wrapped.onChanged(this.lastEventPosition, this.lastEventCount);
                }
            }
            else {
                wrapped.onRemoved(this.lastEventPosition, this.lastEventCount);
            }
        }
        else {
            wrapped.onInserted(this.lastEventPosition, this.lastEventCount);
        }
        // Resetting to 0 keeps a second flush from forwarding the same event twice.
        this.lastEventType = 0;
    }

    @Override
    public final void onRemoved(final int position, final int count) {
        if (this.lastEventType == 2) {
            final int lastPosition = this.lastEventPosition;
            // A remove merges when the pending removal's start falls within the new range: pending
            // position 5 with count 2, then a removal at 3 with count 2, gives position 3 with
            // count 4.
            if (lastPosition >= position && lastPosition <= count + position) {
                this.lastEventCount += count;
                this.lastEventPosition = position;
                return;
            }
        }
        this.dispatchLastEvent();
        this.lastEventPosition = position;
        this.lastEventCount = count;
        this.lastEventType = 2;
    }

    @Override
    public final void onChanged(final int position, final int count) {
        if (this.lastEventType == 3) {
            final int lastPosition = this.lastEventPosition;
            final int lastCount = this.lastEventCount;
            final int lastEnd = lastPosition + lastCount;
            // Overlapping or touching change ranges become their union: pending 4 with count 3
            // (end 7) and a change at 6 with count 4 (end 10) give position 4 with count 6.
            if (position <= lastEnd) {
                final int end = position + count;
                if (end >= lastPosition) {
                    this.lastEventPosition = Math.min(position, lastPosition);
                    this.lastEventCount = Math.max(lastEnd, end) - this.lastEventPosition;
                    return;
                }
            }
        }
        this.dispatchLastEvent();
        this.lastEventPosition = position;
        this.lastEventCount = count;
        this.lastEventType = 3;
    }

    @Override
    public final void onMoved(final int fromPosition, final int toPosition) {
        // Moves are never batched; the pending event is flushed first so the wrapped listener
        // receives updates in the order they arrived.
        this.dispatchLastEvent();
        this.wrapped.onMoved(fromPosition, toPosition);
    }
}
