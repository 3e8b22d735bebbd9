/*
 * A live reversed view of another list: every read and write is turned into the mirrored index and
 * forwarded to the delegate, so changes show in both. Element indices map n to size-1-n, while
 * positions between elements, used for inserts, iterators and ranges, map n to size-n.
 */
package unnamed;

import java.util.AbstractList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Objects;

public class ReversedList extends AbstractList {
    public final List delegate;

    public ReversedList(List delegate) {
        Objects.requireNonNull(delegate);
        this.delegate = delegate;
    }

    @Override
    public final void add(int n, Object object) {
        this.delegate.add(this.reverseIndex(n), object);
    }

    // Maps a position between elements of this view to the matching position in the delegate.
    public final int reverseIndex(int n) {
        int n2 = this.delegate.size();
        CollectionHelpers.checkPositionIndex(n, n2);
        // Size 5: position 0 maps to 5 and position 5 to 0.
        return n2 - n;
    }

    @Override
    public final void clear() {
        this.delegate.clear();
    }

    @Override
    public final Object get(int n) {
        List list = this.delegate;
        int n2 = list.size();
        CollectionHelpers.checkElementIndex(n, n2);
        // Size 5: index 0 reads delegate index 4.
        return list.get(n2 - 1 - n);
    }

    @Override
    public final Iterator iterator() {
        return this.listIterator();
    }

    @Override
    public final ListIterator listIterator(int n) {
        // Cursor position n becomes size-n in the delegate, so plain iteration starts at the
        // delegate's end.
        n = this.reverseIndex(n);
        ListIterator listIterator = this.delegate.listIterator(n);
        return new ReversedListIterator(this, listIterator);
    }

    @Override
    public final Object remove(int n) {
        List list = this.delegate;
        int n2 = list.size();
        CollectionHelpers.checkElementIndex(n, n2);
        return list.remove(n2 - 1 - n);
    }

    @Override
    public final void removeRange(int n, int n2) {
        // The bounds swap because they reverse; size 5, range 1..3 clears delegate indices 2 and
        // 3.
        this.delegate.subList(this.reverseIndex(n2), this.reverseIndex(n)).clear();
    }

    @Override
    public final Object set(int n, Object object) {
        List list = this.delegate;
        int n2 = list.size();
        CollectionHelpers.checkElementIndex(n, n2);
        return list.set(n2 - 1 - n, object);
    }

    @Override
    public final int size() {
        return this.delegate.size();
    }

    @Override
    public final List subList(int n, int n2) {
        List list = this.delegate;
        int n3 = list.size();
        CollectionHelpers.checkRangeIndexes(n, n2, n3);
        // Both ends are mirrored and swapped so the delegate slice covers the same elements.
        n2 = this.reverseIndex(n2);
        n = this.reverseIndex(n);
        list = list.subList(n2, n);
        return CollectionHelpers.wrapReadOnly(list);
    }
}
