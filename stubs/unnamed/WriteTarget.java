// Stand-in for okio's Sink under the R8 name ByteSink extends: where bytes go.
package unnamed;

/**
 * Declares no timeout(), unlike okio's Sink.
 */
public interface WriteTarget extends java.io.Closeable, java.io.Flushable {
    // Takes byteCount bytes out of source.
    void write(DataBuffer source, long byteCount);

    void flush();
}
