// Stand-in for okio's Source under the R8 name ByteSink reads from: where bytes come from.
package unnamed;

public interface ByteSource extends java.io.Closeable {
    // Moves up to byteCount bytes into sink; returns how many, or -1 at the end.
    long read(DataBuffer sink, long byteCount);
}
