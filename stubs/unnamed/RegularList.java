// Stand-in for Guava's RegularImmutableList (as an ImmutableCollection) that R8 merged under this name: the elements
// of an array, in order. Only the members the library roles call.
package unnamed;

public final class RegularList extends ImmutableCollectionBase {
    public final Object[] array;

    public RegularList(Object[] array) {
        this.array = array;
    }

    public Object get(int index) {
        return array[index];
    }

    @Override
    public int size() {
        return array.length;
    }

    @Override
    public boolean isPartial() {
        return false;
    }

    @Override
    public int copyInto(int offset, Object[] dst) {
        System.arraycopy(array, 0, dst, offset, array.length);
        return offset + array.length;
    }

    @Override
    public ReadOnlyIterator unmodifiableIterator() {
        return listIterator(0);
    }

    public UnmodifiableListIterator listIterator(int start) {
        return new RegularImmutableList(array).listIterator(start);
    }
}
