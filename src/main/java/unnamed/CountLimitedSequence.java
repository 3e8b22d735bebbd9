/*
 * Lazy sequence limited by a count over a source, acting as a drop (kind 0) or a take (kind 1).
 * Further drop and take calls merge into a single limit where the arithmetic allows, rather than
 * stacking wrappers. Iteration goes to CountLimitedIterator, with one constructor per kind.
 */
package unnamed;

import java.util.Iterator;

import kotlin.sequences.Sequence;

public final class CountLimitedSequence implements Sequence, DropTakeSequence {
    public final int kind; // 0, 1
    public final Sequence source;
    public final int count;

    public CountLimitedSequence(Sequence sequence, int i, int i2) {
        this.kind = i2;
        // Both branches store the same fields; only kind 0 null-checks the source through
        // getClass, and both reject a negative count through RequirementErrors.throwWithValue.
        switch (i2) {
            case 1:
                this.source = sequence;
                this.count = i;
                if (i < 0) {
                    RequirementErrors.throwWithValue(i, "count must be non-negative, but was ");
                    throw null;
                }
                return;
            default:
                sequence.getClass();
                this.source = sequence;
                this.count = i;
                if (i < 0) {
                    RequirementErrors.throwWithValue(i, "count must be non-negative, but was ");
                    throw null;
                }
                return;
        }
    }

    @Override // unnamed.DropTakeSequence
    public final Sequence drop(int i) {
        int currentCount = this.count;
        int kind = this.kind;
        Sequence sequence = this.source;
        switch (kind) {
            case 0:
                // Two drops merge into one: drop 3 then drop 2 becomes drop 5 over the source.
                int newCount = currentCount + i;
                // on overflow the drop is wrapped instead of merged
                return newCount < 0 ? new CountLimitedSequence(this, i, 0) : new CountLimitedSequence(sequence, newCount, 0);
            default:
                // For a take, drop i keeps positions i up to count: take 5 then drop 2 gives
                // elements 2, 3 and 4, and dropping 5 or more gives the empty sequence.
                return i >= currentCount ? NoElementsSequence.INSTANCE : new RangeSequence(sequence, i, currentCount);
        }
    }

    @Override // unnamed.DropTakeSequence
    public final Sequence take(int i) {
        CountLimitedSequence countLimitedSequence = this;
        int kind = this.kind;
        int currentCount = this.count;
        Sequence sequence = this.source;
        switch (kind) {
            case 0:
                // After dropping count, taking i covers source positions count to count+i: drop 2
                // then take 3 gives the range 2 to 5.
                int end = currentCount + i;
                return end < 0 ? new CountLimitedSequence(this, i, 1) : new RangeSequence(sequence, currentCount, end);
            default:
                // Taking fewer than the current limit narrows it; taking as many or more returns
                // this sequence unchanged.
                return i < currentCount ? new CountLimitedSequence(sequence, i, 1) : countLimitedSequence;
        }
    }

    @Override // kotlin.sequences.Sequence
    public final Iterator iterator() {
        switch (this.kind) {
            case 0:
                return new CountLimitedIterator(this);
            default:
                // The extra byte argument picks the take iterator's constructor.
                return new CountLimitedIterator(this, (byte) 0);
        }
    }
}
