// Stand-in for AndroidX collection's SimpleArrayMap that R8 merged under this name: keys and values in parallel
// arrays, looked up by index. Only the members the library roles call.
package unnamed;

public class CompactMap {
    public Object[] keys = new Object[4];
    public Object[] values = new Object[4];
    public int size;

    public Object keyAt(int index) {
        return keys[index];
    }

    public Object valueAt(int index) {
        return values[index];
    }

    // Later entries move down one slot, so the order of the others is kept.
    public Object removeAt(int index) {
        // These arrays never shrink, unlike SimpleArrayMap's, which may after removals.
        Object old = values[index];
        int moved = size - index - 1;
        System.arraycopy(keys, index + 1, keys, index, moved);
        System.arraycopy(values, index + 1, values, index, moved);
        size--;
        keys[size] = null;
        values[size] = null;
        return old;
    }
}
