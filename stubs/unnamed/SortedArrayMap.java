// Stand-in for protobuf's SmallSortedMap, the owner of a MapEntry: an entry may change only while the map is mutable.
package unnamed;

public class SortedArrayMap {
    public boolean immutable;

    public void ensureMutable() {
        if (immutable) {
            throw new UnsupportedOperationException();
        }
    }
}
