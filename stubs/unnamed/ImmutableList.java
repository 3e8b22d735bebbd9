// Stand-in for Guava's ImmutableList that R8 merged under this name: a list that refuses changes; only the shared
// empty instance the callers read.
package unnamed;

import java.util.AbstractList;

public abstract class ImmutableList extends AbstractList {
    public static final EmptyListHolder emptyHolder = new EmptyListHolder();

    // A fresh empty array, not RegularImmutableList.EMPTY, which may not be set yet while this class initialises.
    public static final UnmodifiableListIterator EMPTY_ITERATOR = new RegularImmutableList(new Object[0]).listIterator(0);

    public static ImmutableListBuilder builder() {
        return new ImmutableListBuilder();
    }

    // Lists that are already immutable are shared; others are copied. Null elements are refused, as in Guava.
    public static ImmutableList copyOf(java.util.List list) {
        // Any ImmutableList is returned as is, even a view over a larger list, which Guava copies.
        if (list instanceof ImmutableList) {
            return (ImmutableList) list;
        }
        Object[] elements = list.toArray();
        for (int i = 0; i < elements.length; i++) {
            if (elements[i] == null) {
                throw new NullPointerException("at index " + i);
            }
        }
        return elements.length == 0 ? RegularImmutableList.EMPTY : new RegularImmutableList(elements);
    }
}
