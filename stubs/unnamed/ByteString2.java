// Stand-in for okio's ByteString under the R8 name the merged request bodies and sinks use: an immutable run of
// bytes.
package unnamed;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public final class ByteString2 {
    // The empty run of bytes, used where a message carries no unknown fields.
    public static final ByteString2 EMPTY = new ByteString2(new byte[0]);
    // Kotlin callers load okio's ByteString companion before calling its factory; R8 left that load typed as the class.
    public static final ByteString2 INSTANCE = EMPTY;

    private final byte[] data;

    public ByteString2(byte[] data) {
        this.data = data.clone();
    }

    public static ByteString2 encodeUtf8(String text) {
        return new ByteString2(text.getBytes(StandardCharsets.UTF_8));
    }

    public int size() {
        return data.length;
    }

    public byte[] toByteArray() {
        return data.clone();
    }

    // The bytes read as UTF-8 text, as okio's Path reads its bytes.
    public String asString() {
        return new String(data, StandardCharsets.UTF_8);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ByteString2 && Arrays.equals(data, ((ByteString2) o).data);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(data);
    }
}
