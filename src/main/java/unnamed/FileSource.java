/*
 * Reads bytes from a shared FileHandle into a buffer, starting at this source's own file position.
 * read fills writable buffer segments chunk by chunk, and each seek and read runs while
 * synchronized on the handle, so sources that share it do not disturb each other's file pointer.
 * close lowers the handle's open count under its lock. It closes the underlying file only when
 * that count reaches zero and the handle is valid. After close, read throws an
 * IllegalStateException.
 */
package unnamed;

import java.io.IOException;
import java.util.concurrent.locks.ReentrantLock;

import kotlin.Unit;

public final class FileSource implements Source {
    public final FileHandle handle;
    /**
     * File offset of the next read; only a read that returns a count moves it, so end of file
     * leaves it unchanged.
     */
    public long position;
    public boolean closed;

    public FileSource(FileHandle fileHandle, long position) {
        this.handle = fileHandle;
        this.position = position;
    }

    @Override
    public final void close() throws IOException {
        FileHandle fileHandle = this.handle;
        ReentrantLock reentrantLock = fileHandle.lock;
        // A repeated close returns here, so the shared openCount is lowered at most once per
        // source.
        if (this.closed) {
            return;
        }
        this.closed = true;
        reentrantLock.lock();
        try {
            int openCount = fileHandle.openCount - 1;
            fileHandle.openCount = openCount;
            // If other users still hold the handle, or valid is false, close returns with the
            // underlying file left open.
            if (openCount != 0 || !fileHandle.valid) {
                return;
            }
            Unit unit = Unit.INSTANCE;
        } finally {
            reentrantLock.unlock();
        }
        // The file is closed outside the ReentrantLock, but on the same handle monitor that read
        // uses around seek and read.
        synchronized (fileHandle) {
            fileHandle.file.close();
        }
    }

    @Override
    public final long read(BufferWriter bufferWriter, long byteCount) {
        try {
            if (!this.closed) {
                FileHandle fileHandle = this.handle;
                long start = this.position;
                // A negative byteCount is rejected below; zero gives end == start, so the loop
                // ends at once and the read returns 0.
                if (byteCount >= 0L) {
                    // Exclusive end offset of this read; for example, start 100 and byteCount 50
                    // give end 150.
                    long end = byteCount + start;
                    long offset = start;
                    long result;
                    while (true) {
                        if (offset < end) {
                            Segment writableSegment = bufferWriter.writableSegment(1);
                            byte[] data = writableSegment.data;
                            int limit = writableSegment.limit;
                            // Each chunk is capped by what is still requested and by the free room
                            // left in the 8192-byte segment; for example, limit 8000 with 500
                            // bytes remaining gives toRead 192.
                            int toRead = (int) Math.min(end - offset, 8192 - limit);
                            int readCount;
                            // Seek and read happen as one step under the handle monitor, so
                            // another source on the same handle cannot move the file pointer
                            // between them.
                            synchronized (fileHandle) {
                                data.getClass();
                                fileHandle.file.seek(offset);
                                readCount = 0;
                                while (readCount < toRead) {
                                    int read = fileHandle.file.read(data, limit + readCount, toRead - readCount);
                                    if (read != -1) {
                                        readCount += read;
                                        continue;
                                    }
                                    // End of file: -1 only when nothing was read in this pass.
                                    if (readCount == 0) {
                                        readCount = -1;
                                    }
                                    break;
                                }
                            }
                            // A successful chunk extends the segment's limit, the offset and the
                            // buffer size, then the loop continues until offset reaches end.
                            if (readCount != -1) {
                                writableSegment.limit += readCount;
                                long advanced = readCount;
                                offset += advanced;
                                bufferWriter.size += advanced;
                                continue;
                            }
                            // At end of file, a segment that holds no data is popped from the
                            // buffer head and returned to the pool.
                            if (writableSegment.pos == writableSegment.limit) {
                                bufferWriter.head = writableSegment.pop();
                                SegmentPool.recycle(writableSegment);
                            }
                            // -1 is returned only if this call read nothing at all; otherwise the
                            // bytes read so far are returned, for example 30 when the file ends 30
                            // bytes past start.
                            if (start == offset) {
                                result = -1L;
                                break;
                            }
                        }
                        result = offset - start;
                        break;
                    }
                    // position advances only by bytes actually read, so the next read continues
                    // where this one stopped.
                    if (result != -1L) {
                        this.position += result;
                    }
                    return result;
                }
                ArgumentChecks.throwIllegalArgument(StringUtil.concat(byteCount, "byteCount < 0: "));
                return 0L;
            }
            CoroutineErrors.throwIllegalState("closed");
            return 0L;
        } catch (Throwable thrown) {
            // Any throwable, checked ones included, leaves read unchanged and undeclared.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Timeout timeout() {
        return Timeout.NONE;
    }

    // Rethrows checked exceptions from the file without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
