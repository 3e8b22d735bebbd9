/*
 * Exposes a backing list through a transformer as a sequential list without copying elements.
 * Iteration uses an iterator built from this view and the backing list's own iterator, while size
 * and range removal act on the backing list directly.
 */
package unnamed;

import java.io.Serializable;
import java.util.AbstractSequentialList;
import java.util.List;
import java.util.ListIterator;

public final class TransformedList extends AbstractSequentialList implements Serializable {
    public final List list;
    public final Transformer transformer;

    public TransformedList(List list, Transformer transformer) {
        // A null list throws NullPointerException at construction; the transformer is not checked.
        list.getClass();
        this.list = (List) list;
        this.transformer = transformer;
    }

    @Override
    public final ListIterator listIterator(int i) {
        // The backing iterator starts at the same index, so positions in this view line up one to
        // one with the backing list.
        return new TransformingIterator(this, this.list.listIterator(i), 1);
    }

    @Override
    public final void removeRange(int i, int i2) {
        // Removes the range by clearing that slice of the backing list.
        this.list.subList(i, i2).clear();
    }

    @Override
    public final int size() {
        return this.list.size();
    }
}
