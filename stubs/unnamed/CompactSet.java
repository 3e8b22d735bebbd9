// Stand-in for AndroidX collection's ArraySet that R8 merged under this name: values in one array, looked up by
// index. Only the members the library roles call.
package unnamed;

public class CompactSet {
    public Object[] values = new Object[4];
    public int size;

    // Later values move down one slot, so the order of the others is kept.
    public Object removeAt(int index) {
        // This array never shrinks, unlike ArraySet's after removals.
        Object old = values[index];
        System.arraycopy(values, index + 1, values, index, size - index - 1);
        values[--size] = null;
        return old;
    }
}
