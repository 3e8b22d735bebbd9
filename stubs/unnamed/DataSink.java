// Stand-in for okio's Sink under the R8 name the merged I/O classes use; only the members ForwardingSink forwards.
package unnamed;

public interface DataSink extends java.io.Closeable, java.io.Flushable {
    // Takes byteCount bytes out of source.
    void write(BufferWriter source, long byteCount);

    void flush();

    void close();

    SinkTimeout timeout();
}
