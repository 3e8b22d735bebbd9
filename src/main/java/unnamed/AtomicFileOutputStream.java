/*
 * Wraps a FileOutputStream so that closing it also forces the written bytes to the storage device.
 * Writes and flushes go straight through to the file stream.
 */
package unnamed;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class AtomicFileOutputStream extends OutputStream {
    public final FileOutputStream fileStream;
    /**
     * Makes close idempotent: after the first call, later calls return at once.
     */
    public boolean closed = false;

    public AtomicFileOutputStream(File file) throws FileNotFoundException {
        this.fileStream = new FileOutputStream(file);
    }

    @Override // java.io.OutputStream, java.io.Closeable, java.lang.AutoCloseable
    public final void close() throws IOException {
        FileOutputStream fileOutputStream = this.fileStream;
        if (this.closed) {
            return;
        }
        this.closed = true;
        // Java-side buffered bytes are pushed to the OS before the sync, or they would miss it.
        flush();
        try {
            // A failed sync is only logged, so the stream is still closed and close does not throw
            // for it.
            fileOutputStream.getFD().sync();
        } catch (IOException e) {
            Futures.logError("AtomicFile", "Failed to sync file descriptor:", e);
        }
        fileOutputStream.close();
    }

    @Override // java.io.OutputStream, java.io.Flushable
    public final void flush() throws IOException {
        this.fileStream.flush();
    }

    @Override // java.io.OutputStream
    public final void write(int i) throws IOException {
        this.fileStream.write(i);
    }

    @Override // java.io.OutputStream
    public final void write(byte[] buffer) throws IOException {
        this.fileStream.write(buffer);
    }

    @Override // java.io.OutputStream
    public final void write(byte[] buffer, int offset, int length) throws IOException {
        this.fileStream.write(buffer, offset, length);
    }
}
