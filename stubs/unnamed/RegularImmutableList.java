// Stand-in for Guava's RegularImmutableList that R8 merged under this name: an ImmutableList over a copied array.
// Only the members the library roles call.
package unnamed;

import java.util.NoSuchElementException;

public final class RegularImmutableList extends ImmutableList {
    public static final RegularImmutableList EMPTY = new RegularImmutableList(new Object[0]);

    public final Object[] array;
    public final int size;

    public RegularImmutableList(Object[] array) {
        this(array, array.length);
    }

    // Only the first size slots of array are elements.
    public RegularImmutableList(Object[] array, int size) {
        this.array = array;
        this.size = size;
    }

    @Override
    public Object get(int index) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("Index: " + index + ", Size: " + size);
        }
        return array[index];
    }

    @Override
    public int size() {
        return size;
    }

    /**
     * start is not range-checked here; Guava throws IndexOutOfBoundsException when it is below 0
     * or above size.
     */
    @Override
    public UnmodifiableListIterator listIterator(final int start) {
        return new UnmodifiableListIterator() {
            private int position = start;

            @Override
            public boolean hasNext() {
                return position < size;
            }

            @Override
            public Object next() {
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                return array[position++];
            }

            @Override
            public boolean hasPrevious() {
                return position > 0;
            }

            @Override
            public Object previous() {
                if (!hasPrevious()) {
                    throw new NoSuchElementException();
                }
                return array[--position];
            }

            @Override
            public int nextIndex() {
                return position;
            }

            @Override
            public int previousIndex() {
                return position - 1;
            }
        };
    }
}
