/*
 * Immutable set that answers size and membership from a RegularMap but iteration, copying and
 * asList from a RegularList, so both must hold the same elements for results to agree.
 */
package unnamed;

public final class IndexedEntrySet extends ImmutableSetBase {
    public final transient RegularMap map;
    public final transient RegularList list;

    public IndexedEntrySet(RegularMap map, RegularList list) {
        this.map = map;
        this.list = list;
    }

    @Override
    public final ImmutableCollectionBase asList() {
        return this.list;
    }

    @Override
    public final int copyInto(int i, Object[] objArr) {
        return this.list.copyInto(i, objArr);
    }

    @Override
    public final boolean isPartial() {
        return true;
    }

    @Override
    public final ReadOnlyIterator unmodifiableIterator() {
        return this.list.listIterator(0);
    }

    @Override
    public final int size() {
        // Size is the map's entry count, not the list's length.
        return this.map.count;
    }

    @Override
    public final boolean contains(Object obj) {
        // Membership is a map lookup, so a key mapped to null would count as absent.
        return this.map.get(obj) != null;
    }
}
