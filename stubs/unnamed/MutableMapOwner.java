// Stand-in for protobuf-lite's SmallSortedMap (the map whose entries MapEntry2 holds) that R8 merged under this name;
// only the members the library roles call.
package unnamed;

/**
 * checkMutable never throws here; SmallSortedMap throws UnsupportedOperationException once it is
 * immutable.
 */
public class MutableMapOwner {

    // Nothing here makes the map immutable, so writes are always allowed.
    public final void checkMutable() {
    }
}
