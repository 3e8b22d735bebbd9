/*
 * Growable double array whose build step returns only the filled prefix.
 */
package unnamed;

import java.util.Arrays;

public final class DoubleBuffer extends PrimitiveArrayBuilder {
    public double[] values;
    public int size;

    @Override
    public final Object build() {
        // Copies only the first size elements, so spare capacity never leaks into the result.
        return Arrays.copyOf(this.values, this.size);
    }

    @Override
    public final void ensureCapacity(int i) {
        double[] current = this.values;
        // Grows to the larger of the request and double the length: length 4 asked for 5 becomes
        // 8, asked for 20 becomes 20. The size field is left unchanged.
        if (current.length < i) {
            int length = current.length * 2;
            if (i < length) {
                i = length;
            }
            this.values = Arrays.copyOf(current, i);
        }
    }

    @Override
    public final int getSize() {
        return this.size;
    }
}
