// Stand-in for okio's Buffer under the R8 name ByteSink hands out: the bytes written but not yet passed on.
package unnamed;

import java.io.ByteArrayOutputStream;

public class DataBuffer {
    private final ByteArrayOutputStream bytes = new ByteArrayOutputStream();

    public long size() {
        return bytes.size();
    }

    public void write(byte[] source, int offset, int byteCount) {
        bytes.write(source, offset, byteCount);
    }

}
