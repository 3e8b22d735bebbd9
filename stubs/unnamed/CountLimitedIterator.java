// Stand-in for the iterators of Kotlin's DropSequence and TakeSequence that R8 merged under this name: with one
// argument it skips the sequence's count first, with the extra byte it stops after count elements.
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class CountLimitedIterator implements Iterator {
    public final Iterator iterator;
    public final boolean take;
    public int left;

    // Drop: the first count elements are skipped.
    public CountLimitedIterator(CountLimitedSequence sequence) {
        this.iterator = sequence.source.iterator();
        this.left = sequence.count;
        this.take = false;
    }

    // Take: no more than count elements are given.
    public CountLimitedIterator(CountLimitedSequence sequence, byte marker) {
        this.iterator = sequence.source.iterator();
        this.left = sequence.count;
        this.take = true;
    }

    private void drop() {
        while (left > 0 && iterator.hasNext()) {
            iterator.next();
            left--;
        }
    }

    @Override
    public boolean hasNext() {
        if (take) {
            return left > 0 && iterator.hasNext();
        }
        drop();
        return iterator.hasNext();
    }

    @Override
    public Object next() {
        if (take) {
            if (left == 0) {
                throw new NoSuchElementException();
            }
            left--;
            return iterator.next();
        }
        drop();
        return iterator.next();
    }
}
