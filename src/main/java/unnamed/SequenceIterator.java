/*
 * One iterator class serves two kinds of sequence. Kind 0 walks a generated sequence: it calls
 * seedFunction for the first element and nextFunction on each previous element, and stops at the
 * first null. Kind 1 walks the iterator of another sequence, skipping elements up to startIndex
 * and yielding them until endIndex or until the underlying iterator runs out. hasNext does the
 * lazy work and next reuses it, and remove throws for both kinds.
 */
package unnamed;

import java.util.Iterator;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

public final class SequenceIterator implements Iterator, KotlinMapEntry {
    // 0 iterates a generated sequence, 1 iterates a slice of another sequence
    public final int kind;
    public final Sequence source;
    // kind 0: -2 not started, -1 next value pending, 0 exhausted, 1 value ready; kind 1: position in the source
    public int index;
    public Object current;

    public SequenceIterator(SlicedSequence source) {
        this.kind = 1;
        this.source = source;
        // For kind 1, current holds the underlying iterator and index starts at 0.
        this.current = source.sequence.iterator();
    }

    public SequenceIterator(GeneratedSequence source) {
        this.kind = 0;
        this.source = source;
        this.index = -2;
    }

    public void computeNext() {
        int i = this.index;
        GeneratedSequence generated = (GeneratedSequence) this.source;
        // For example, a seed of 1 with a next function that returns x + 1 while x < 3, and null
        // otherwise, yields 1, 2 and 3, and the null then sets index to 0.
        Object obj = i == -2 ? ((Function0) generated.seedFunction).invoke() : ((Function1) generated.nextFunction).invoke(this.current);
        this.current = obj;
        this.index = obj == null ? 0 : 1;
    }

    @Override
    public final boolean hasNext() {
        switch (this.kind) {
            case 0:
                // A value is computed only when none is pending, so repeated hasNext calls do not
                // advance the sequence.
                if (this.index < 0) {
                    computeNext();
                }
                return this.index == 1;
            default:
                SlicedSequence slice = (SlicedSequence) this.source;
                Iterator<Object> it = (Iterator) this.current;
                // The skip happens on the first hasNext or next call. For example, with startIndex
                // 2 and endIndex 5, two elements are discarded and then the elements at positions
                // 2, 3 and 4 are yielded.
                while (this.index < slice.startIndex && it.hasNext()) {
                    it.next();
                    this.index++;
                }
                return this.index < slice.endIndex && it.hasNext();
        }
    }

    @Override
    public final Object next() {
        switch (this.kind) {
            case 0:
                if (this.index < 0) {
                    computeNext();
                }
                Object obj = null;
                // An index of 0 means the sequence is exhausted, which reaches noSuchElement.
                if (this.index != 0) {
                    obj = this.current;
                    obj.getClass();
                    // Setting -1 marks the value as consumed, so the next call feeds it to
                    // nextFunction.
                    this.index = -1;
                } else {
                    IterationErrors.noSuchElement();
                }
                return obj;
            default:
                SlicedSequence slice = (SlicedSequence) this.source;
                Iterator<Object> it = (Iterator) this.current;
                while (this.index < slice.startIndex && it.hasNext()) {
                    it.next();
                    this.index++;
                }
                Object element = null;
                if (this.index < slice.endIndex) {
                    // The index advances with each element yielded, so it always equals the
                    // position in the source.
                    this.index++;
                    element = it.next();
                } else {
                    IterationErrors.noSuchElement();
                }
                return element;
        }
    }

    @Override
    public final void remove() {
        switch (this.kind) {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }
}
