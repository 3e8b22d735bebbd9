// Stand-in for Kotlin's UByteArray in its boxed form that R8 merged under this name: unsigned bytes kept in a
// byte array, compared by content.
package unnamed;

import java.util.Arrays;

public final class ByteArrayValue {
    public final byte[] bytes;

    public ByteArrayValue(byte[] bytes) {
        this.bytes = bytes;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ByteArrayValue && Arrays.equals(bytes, ((ByteArrayValue) o).bytes);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(bytes);
    }

    @Override
    public String toString() {
        return "UByteArray(storage=" + Arrays.toString(bytes) + ")";
    }
}
