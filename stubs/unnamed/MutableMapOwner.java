// Stand-in for protobuf-lite's SmallSortedMap (the map whose entries MapEntry2 holds) that R8 merged under this name;
// only the members the library roles call.
package unnamed;

public class MutableMapOwner {
    private boolean immutable;

    // Once made immutable the map, and every entry of it, rejects writes.
    public void makeImmutable() {
        this.immutable = true;
    }

    public boolean isImmutable() {
        return immutable;
    }

    public final void checkMutable() {
        if (immutable) {
            throw new UnsupportedOperationException();
        }
    }
}
