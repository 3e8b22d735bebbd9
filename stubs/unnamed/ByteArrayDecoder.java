// Stand-in for protobuf's CodedInputStream array decoder that R8 merged under this name; only the limit handling
// ByteUtil checks at load.
package unnamed;

public final class ByteArrayDecoder {
    public final byte[] buffer;
    public final boolean immutable;
    private final int bufferStart;
    private int limit;
    private int pos;
    private int currentLimit = Integer.MAX_VALUE;

    public ByteArrayDecoder(byte[] buffer, int offset, int length, boolean immutable) {
        this.buffer = buffer;
        this.limit = offset + length;
        this.pos = offset;
        this.bufferStart = offset;
        this.immutable = immutable;
    }

    private int getTotalBytesRead() {
        return pos - bufferStart;
    }

    // Caps reading at byteLimit bytes from here; returns the previous limit.
    public int pushLimit(int byteLimit) throws InvalidDataException {
        if (byteLimit < 0) {
            throw new InvalidDataException("CodedInputStream encountered an embedded string or message which claimed to have negative size.");
        }
        int newLimit = byteLimit + getTotalBytesRead();
        if (newLimit < 0) {
            throw new InvalidDataException("Protocol message was too large.  May be malicious.");
        }
        int oldLimit = currentLimit;
        if (newLimit > oldLimit) {
            throw new InvalidDataException("While parsing a protocol message, the input ended unexpectedly in the middle of a field.");
        }
        // Only currentLimit is stored here; protobuf's decoder also lowers its read end to the new
        // limit, which this stub does not.
        currentLimit = newLimit;
        return oldLimit;
    }

}
