// Stand-in for Kotlin's SubSequence that R8 merged under this name: the elements of source from startIndex
// (inclusive) to endIndex (exclusive).
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.sequences.Sequence;

public final class RangeSequence implements Sequence, DropTakeSequence {
    public final Sequence source;
    public final int startIndex;
    public final int endIndex;

    public RangeSequence(Sequence source, int startIndex, int endIndex) {
        if (startIndex < 0) {
            throw new IllegalArgumentException("startIndex should be non-negative, but is " + startIndex);
        }
        if (endIndex < 0) {
            throw new IllegalArgumentException("endIndex should be non-negative, but is " + endIndex);
        }
        if (endIndex < startIndex) {
            throw new IllegalArgumentException("endIndex should be not less than startIndex, but was " + endIndex + " < " + startIndex);
        }
        this.source = source;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
    }

    @Override
    public Sequence drop(int n) {
        return n >= endIndex - startIndex ? NoElementsSequence.INSTANCE : new RangeSequence(source, startIndex + n, endIndex);
    }

    @Override
    public Sequence take(int n) {
        return n >= endIndex - startIndex ? this : new RangeSequence(source, startIndex, startIndex + n);
    }

    @Override
    public Iterator iterator() {
        Iterator iterator = source.iterator();
        return new Iterator() {
            private int position;

            private void skipToStart() {
                while (position < startIndex && iterator.hasNext()) {
                    iterator.next();
                    position++;
                }
            }

            @Override
            public boolean hasNext() {
                skipToStart();
                return position < endIndex && iterator.hasNext();
            }

            @Override
            public Object next() {
                skipToStart();
                if (position >= endIndex) {
                    throw new NoSuchElementException();
                }
                position++;
                return iterator.next();
            }
        };
    }
}
