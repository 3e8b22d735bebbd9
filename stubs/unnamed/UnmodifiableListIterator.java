// Stand-in for Guava's UnmodifiableListIterator that R8 merged under this name: a list iterator that refuses changes.
package unnamed;

import java.util.ListIterator;

public abstract class UnmodifiableListIterator extends ReadOnlyIterator implements ListIterator {
    @Override
    public final void set(Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void add(Object element) {
        throw new UnsupportedOperationException();
    }
}
