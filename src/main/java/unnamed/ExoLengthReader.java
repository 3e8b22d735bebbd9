/*
 * Reads the "exo_len" metadata entry as a long, or -1 when absent.
 */
package unnamed;

import java.nio.ByteBuffer;

public interface ExoLengthReader {
    static long readLength(ExoLengthReader reader) {
        byte[] bytes = (byte[]) ((MetadataStore) reader).values.get("exo_len");
        if (bytes != null) {
            // ByteBuffer reads big-endian; fewer than eight bytes throws BufferUnderflowException.
            return ByteBuffer.wrap(bytes).getLong();
        }
        return -1L;
    }
}
