// Stand-in for Guava's ImmutableCollection that R8 merged under this name: a collection that refuses changes.
// Only the members the library roles call.
package unnamed;

import java.util.AbstractCollection;
import java.util.Collection;

public abstract class ImmutableCollectionBase extends AbstractCollection {
    // True when the collection is a view over another collection's storage.
    public abstract boolean isPartial();

    public abstract ReadOnlyIterator unmodifiableIterator();

    @Override
    public final ReadOnlyIterator iterator() {
        return unmodifiableIterator();
    }

    // Copies the elements into dst from offset on and returns the offset after the last one.
    public int copyInto(int offset, Object[] dst) {
        for (Object element : this) {
            dst[offset++] = element;
        }
        return offset;
    }

    @Override
    public final boolean add(Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean remove(Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(Collection elements) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean removeAll(Collection elements) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean retainAll(Collection elements) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear() {
        throw new UnsupportedOperationException();
    }
}
