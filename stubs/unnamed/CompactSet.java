// Stand-in for AndroidX collection's ArraySet that R8 merged under this name: values in one array, looked up by
// index. Only the members the library roles call, plus add to fill it.
package unnamed;

import java.util.Arrays;
import java.util.Objects;

public class CompactSet {
    public Object[] values = new Object[4];
    public int size;

    public int indexOf(Object value) {
        for (int i = 0; i < size; i++) {
            if (Objects.equals(values[i], value)) {
                return i;
            }
        }
        return -1;
    }

    // False when the value was already there.
    public boolean add(Object value) {
        if (indexOf(value) >= 0) {
            return false;
        }
        if (size == values.length) {
            values = Arrays.copyOf(values, size * 2);
        }
        values[size++] = value;
        return true;
    }

    // Later values move down one slot, so the order of the others is kept.
    public Object removeAt(int index) {
        Object old = values[index];
        System.arraycopy(values, index + 1, values, index, size - index - 1);
        values[--size] = null;
        return old;
    }
}
