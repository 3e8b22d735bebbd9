// Stand-in for Kotlin's AbstractIterator that R8 merged under this name, with its state fields open to the subclass: computeNext sets state 1 with nextValue, or state 2 at the end.
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public abstract class BaseIterator implements Iterator {
    // 0 not ready, 1 ready, 2 done, 3 failed (computeNext threw or set nothing).
    public int state;
    public Object nextValue;

    public BaseIterator(int kind) {
    }

    public abstract void computeNext();

    @Override
    public boolean hasNext() {
        if (state == 3) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        if (state == 1) {
            return true;
        }
        if (state == 2) {
            return false;
        }
        state = 3;
        computeNext();
        return state == 1;
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        state = 0;
        return nextValue;
    }
}
