/*
 * Serves the bytes of one ByteBuffer to the platform media APIs: getSize reports the limit, and
 * readAt copies from any offset below it.
 */
package unnamed;

import android.media.MediaDataSource;

import java.nio.ByteBuffer;

public final class ByteBufferMediaDataSource extends MediaDataSource {
    public final ByteBuffer buffer;

    public ByteBufferMediaDataSource(ByteBuffer buffer) {
        this.buffer = buffer;
    }

    @Override // java.io.Closeable
    public final void close() {
    }

    @Override // android.media.MediaDataSource
    public final long getSize() {
        return (long)this.buffer.limit();
    }

    @Override // android.media.MediaDataSource
    public final int readAt(long position, byte[] destination, int offset, int size) {
        ByteBuffer source = this.buffer;
        // Returns -1 at or past the limit, which signals end of data to MediaDataSource.
        if(position >= ((long)source.limit())) {
            return -1;
        }
        // Reads move the buffer's own position, so each read repositions it before copying.
        source.position(((int)position));
        // Near the end a short count comes back. With limit 100, position 90 and size 32, it
        // copies 10 bytes.
        int count = Math.min(size, source.remaining());
        source.get(destination, offset, count);
        return count;
    }
}
