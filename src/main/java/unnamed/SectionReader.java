/*
 * Reassembles length-prefixed table sections that may span several payloads and hands each
 * complete section to output. bytesRead, blockSize and hasCrc carry the current section between
 * consume calls. needsResync is set by initialize, seek, a 0xFF stuffing byte or a CRC failure.
 * While it is set, data is dropped until a payload with flag bit 0 set, whose pointer field then
 * locates the next section. initialize must run before consume.
 */
package unnamed;

public final class SectionReader implements SectionConsumer {
    public final BufferReader buffer;
    public final ElementaryStreamReader output;
    public boolean needsResync;
    /**
     * Bytes of the current section buffered so far, counting its three header bytes.
     */
    public int bytesRead;
    public boolean hasCrc;
    /**
     * Full section length: the 12-bit length field plus the three header bytes.
     */
    public int blockSize;

    public SectionReader(ElementaryStreamReader output) {
        this.output = output;
        this.buffer = new BufferReader(0x20);
    }

    @Override
    public final void consume(int flags, BufferReader source) {
        boolean payloadUnitStart = (flags & 1) != 0;
        int pointerEnd = -1;
        if(payloadUnitStart) {
            int pointerField = source.readUnsignedByte();
            // The pointer field counts bytes from just after itself to the start of a new section.
            // pointerEnd is used only when resyncing. Otherwise those bytes are read as the rest
            // of the current section.
            pointerEnd = source.position + pointerField;
        }
        if(this.needsResync) {
            if(!payloadUnitStart) {
                return;
            }
            this.needsResync = false;
            source.setPosition(pointerEnd);
            this.bytesRead = 0;
        }
        int remaining = source.bytesLeft();
        while(remaining > 0) {
            int read = this.bytesRead;
            BufferReader sectionData = this.buffer;
            if(read < 3) {
                if(read == 0) {
                    int tableId = source.readUnsignedByte();
                    // Peeks at the table id and steps back, so the byte is still copied as the
                    // first header byte.
                    source.setPosition(source.position - 1);
                    // A 0xFF table id means the rest of the payload is padding, so reading stops
                    // and waits for the next start.
                    if(tableId == 0xFF) {
                        this.needsResync = true;
                        return;
                    }
                }
                // The header can be split across payloads, so only the bytes still missing are
                // copied.
                int headerBytes = Math.min(remaining, 3 - this.bytesRead);
                source.readBytes(sectionData.data, this.bytesRead, headerBytes);
                this.bytesRead += headerBytes;
                if(this.bytesRead == 3) {
                    sectionData.setPosition(0);
                    sectionData.setLimit(3);
                    sectionData.skipBytes(1);
                    int firstByte = sectionData.readUnsignedByte();
                    int secondByte = sectionData.readUnsignedByte();
                    this.hasCrc = (firstByte & 0x80) != 0;
                    // firstByte 0xB0 with secondByte 0x0D gives hasCrc true and blockSize (0 << 8)
                    // + 13 + 3 = 16.
                    this.blockSize = secondByte + ((firstByte & 15) << 8) + 3;
                    if(sectionData.data.length < this.blockSize) {
                        // Grows to at least blockSize, doubling when that is larger, and is capped
                        // at 0x1002: the largest possible section is 0xFFF + 3 bytes.
                        sectionData.ensureCapacity(Math.min(0x1002, Math.max(this.blockSize, sectionData.data.length * 2)));
                    }
                }
            }
            else {
                int bodyBytes = Math.min(remaining, this.blockSize - this.bytesRead);
                source.readBytes(sectionData.data, this.bytesRead, bodyBytes);
                this.bytesRead += bodyBytes;
                if(this.bytesRead == this.blockSize) {
                    if(!this.hasCrc) {
                        sectionData.setLimit(this.blockSize);
                    }
                    else {
                        // The CRC runs over the whole section, including its trailing four CRC
                        // bytes. A nonzero result drops the section and forces a resync.
                        if(AudioUtil.crc32(0, this.blockSize, -1, sectionData.data) != 0) {
                            this.needsResync = true;
                            return;
                        }
                        // The limit hides the four CRC bytes from output.
                        sectionData.setLimit(this.blockSize - 4);
                    }
                    sectionData.setPosition(0);
                    this.output.consumeSection(sectionData);
                    // Resetting lets the loop read a following section from the same payload.
                    this.bytesRead = 0;
                }
            }
            remaining = source.bytesLeft();
        }
    }

    @Override
    public final void initialize(TimeAdjuster timeAdjuster, TrackOutputs trackOutputs, ReadOptions readOptions) {
        this.output.init(timeAdjuster, trackOutputs, readOptions);
        // Forces the first data to wait for a payload-start flag.
        this.needsResync = true;
    }

    @Override
    public final void seek() {
        this.needsResync = true;
    }
}
