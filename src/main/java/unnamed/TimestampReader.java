/*
 * Keeps timing state for reading timestamps from a byte buffer. The first and last timestamps and
 * the duration start at the sentinel Long.MIN_VALUE + 1, and flags record which of them have been
 * read. The static readTimestamp checks marker bits before assembling a 33-bit value, and
 * readInt32 decodes a four-byte integer. finishRead empties the buffer, marks the duration as read
 * and rewinds the input's peek position.
 */
package unnamed;

public final class TimestampReader {

    public final TimelineHolder timeline;

    public final BufferReader buffer;

    public long firstTimestamp;

    public long lastTimestamp;

    public long durationUs;

    public boolean durationRead;

    public boolean firstTimestampRead;

    public boolean lastTimestampRead;

    public final int mode;

    public TimestampReader(int mode) {
        this.mode = mode;
        switch (mode) {
            case 1:
                this.timeline = new TimelineHolder(0L);
                // Starting at the sentinel marks each value as not yet known.
                this.firstTimestamp = -9223372036854775807L;
                this.lastTimestamp = -9223372036854775807L;
                this.durationUs = -9223372036854775807L;
                this.buffer = new BufferReader();
                return;
            default:
                this.timeline = new TimelineHolder(0L);
                this.firstTimestamp = -9223372036854775807L;
                this.lastTimestamp = -9223372036854775807L;
                this.durationUs = -9223372036854775807L;
                this.buffer = new BufferReader();
                return;
        }
    }

    public final void finishRead(ExtractorInput extractorInput) {
        int mode = this.mode;
        BufferReader bufferReader = this.buffer;
        switch (mode) {
            case 0:
                byte[] bytes = AudioUtil.EMPTY_BYTES;
                // Empties the buffer and sets durationRead before the peek position is rewound, so
                // later calls see the duration step as finished.
                bufferReader.reset(bytes, bytes.length);
                this.durationRead = true;
                extractorInput.resetPeekPosition();
                return;
            default:
                byte[] resetBytes = AudioUtil.EMPTY_BYTES;
                bufferReader.reset(resetBytes, resetBytes.length);
                this.durationRead = true;
                extractorInput.resetPeekPosition();
                return;
        }
    }

    // Peeks a 33-bit timestamp from the next 9 bytes without moving the position;
    // returns -9223372036854775807L when too few bytes remain or the marker bits don't match.
    public static long readTimestamp(BufferReader bufferReader) {
        // The start position is saved so that reading 9 bytes and then restoring it leaves the
        // reader where the caller had it.
        int position = bufferReader.position;
        if (bufferReader.bytesLeft() < 9) {
            return -9223372036854775807L;
        }
        byte[] header = new byte[9];
        bufferReader.readBytes(header, 0, 9);
        bufferReader.setPosition(position);
        byte first = header[0];
        // Mask 196 keeps bits 7, 6 and 2 of the first byte, and 68 requires them to be 0, 1 and 1.
        if ((first & 196) != 68) {
            return -9223372036854775807L;
        }
        byte third = header[2];
        byte fifth = header[4];
        // Bit 2 of bytes 2 and 4, bit 0 of byte 5 and both low bits of byte 8 must all be set.
        if ((third & 4) != 4 || (fifth & 4) != 4 || (header[5] & 1) != 1 || (header[8] & 3) != 3) {
            return -9223372036854775807L;
        }
        // The byte is sign-extended when widened, but the masks 3 and 0x38 keep only low bits, so
        // negative bytes still yield the right fields.
        long firstValue = first;
        long highBits = ((header[1] & 0xffL) << 20) | (((firstValue & 3L) << 28) | (((0x38L & firstValue) >> 3) << 30));
        long thirdValue = third;
        // The fields land at bits 30-32, 28-29, 20-27, 15-19, 13-14, 5-12 and 0-4. For example,
        // first 0x44, byte 1 as 0, third 0x04, byte 3 as 0x01 and fifth 0x0C, with bytes 5 and 8
        // holding their markers, give 32 + 1 = 33.
        return ((thirdValue & 3L) << 13) | (highBits | (((thirdValue & 0xf8L) >> 3) << 15)) | ((header[3] & 0xffL) << 5)
                | ((fifth & 0xf8L) >> 3);
    }

    // Reads a big-endian 32-bit value starting at offset.
    public static int readInt32(int offset, byte[] data) {
        // Masking with 0xff stops sign extension, so bytes 00 00 01 BA give 442; offset + 3 must
        // lie inside data.
        int high = (data[offset] & 0xff) << 24 | (data[offset + 1] & 0xff) << 16 | (data[offset + 2] & 0xff) << 8;
        return data[offset + 3] & 0xff | high;
    }
}
