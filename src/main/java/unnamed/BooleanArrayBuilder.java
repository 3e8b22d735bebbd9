/*
 * A growable boolean buffer. size counts the filled slots, values may be longer than that, and
 * toArray returns a copy trimmed to size.
 */
package unnamed;

import java.util.Arrays;

public final class BooleanArrayBuilder extends ArrayBuilder {
    public boolean[] values;
    public int size;

    @Override
    public final Object toArray() {
        return Arrays.copyOf(this.values, this.size);
    }

    @Override
    public final void ensureCapacity(int i) {
        boolean[] zArr = this.values;
        if (zArr.length < i) {
            // Grows to the larger of the request and double the current length. With 4 slots, a
            // need of 5 gives 8 and a need of 20 gives 20. From a zero-length array it grows to
            // exactly the request.
            int length = zArr.length * 2;
            if (i < length) {
                i = length;
            }
            this.values = Arrays.copyOf(zArr, i);
        }
    }

    @Override
    public final int size() {
        return this.size;
    }
}
