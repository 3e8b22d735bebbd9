/*
 * A detachable view onto a BufferWriter. close clears the buffer, the data and the mark, and
 * closing while unattached goes to Errors.illegalState.
 */
package unnamed;

import java.io.Closeable;

public final class BufferHandle implements Closeable {
    public BufferWriter buffer;
    public byte[] data;
    public int mark;

    public final void close() {
        if (this.buffer != null) {
            this.buffer = null;
            this.data = null;
            this.mark = -1;
            return;
        }
        Errors.illegalState("not attached to a buffer");
    }
}
