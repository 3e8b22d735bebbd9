// Stand-in for ExoPlayer's ParsableByteArray that R8 merged under this name; only the big-endian reads FLV script data (AMF0) parsing uses.
package unnamed;

public class BufferReader {
    public byte[] buffer;
    public int offset;

    public BufferReader(byte[] buffer) {
        this.buffer = buffer;
    }

    public void skip(int count) {
        offset += count;
    }

    // One unsigned byte: the AMF0 type tag.
    public int readType() {
        return buffer[offset++] & 0xff;
    }

    // An unsigned 16-bit length.
    public int readLength() {
        int value = (buffer[offset] & 0xff) << 8 | (buffer[offset + 1] & 0xff);
        offset += 2;
        return value;
    }

    // An unsigned 32-bit count that must fit an int.
    public int readCount() {
        int value = (buffer[offset] & 0xff) << 24 | (buffer[offset + 1] & 0xff) << 16
                | (buffer[offset + 2] & 0xff) << 8 | (buffer[offset + 3] & 0xff);
        offset += 4;
        if (value < 0) {
            throw new IllegalStateException("Top bit not zero: " + value);
        }
        return value;
    }

    public long readLong() {
        long value = 0;
        for (int i = 0; i < 8; i++) {
            value = value << 8 | (buffer[offset + i] & 0xffL);
        }
        offset += 8;
        return value;
    }
}
