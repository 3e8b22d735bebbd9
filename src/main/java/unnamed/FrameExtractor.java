/*
 * Treats the whole input as a single sample on a single track. sniff accepts the input only if the
 * int read from its first headerLength bytes equals magic. init creates the track, gives it a
 * format built from language and switches to the reading state. After that, read copies the input
 * in chunks of up to 1024 bytes until the end of input, then commits every copied byte as one
 * sample.
 */
package unnamed;

public final class FrameExtractor implements ContainerExtractor {
    public ExtractorSink output;
    /**
     * 0 until init runs, 1 while copying data, and 2 after the single sample has been committed.
     */
    public int state;
    public SampleTrack trackOutput;
    public final String language;
    public final int headerLength;
    public final int magic;
    /**
     * Counts the bytes appended since the last commit or reset and becomes the size of the
     * committed sample.
     */
    public int bytesWritten;

    public FrameExtractor(int magic, int headerLength, String language) {
        this.magic = magic;
        this.headerLength = headerLength;
        this.language = language;
    }

    @Override
    public final int read(ExtractorSource input, SeekTarget seekTarget) {
        int currentState = this.state;
        if (currentState == 1) {
            SampleTrack track = this.trackOutput;
            track.getClass();
            // A result of -1 marks the end of input, and any other value is the number of bytes
            // just appended.
            int bytesRead = track.appendData(input, 1024, true);
            if (bytesRead == -1) {
                // end of input: emit everything read so far as a single sample
                this.state = 2;
                // The sample is committed at time 0 with flags 1, a size of bytesWritten and an
                // offset of 0. For example, chunks of 1024 and 300 bytes give one sample of 1324
                // bytes.
                this.trackOutput.commitSample(0L, 1, this.bytesWritten, 0, null);
                this.bytesWritten = 0;
            } else {
                this.bytesWritten += bytesRead;
            }
            // Returns 0 while data is still being copied, and returns -1 on every call once state
            // 2 is reached.
            return 0;
        }
        if (currentState == 2) {
            return -1;
        }
        // Any state other than 1 or 2, such as read before init, is routed to
        // StateErrors.unexpectedState.
        StateErrors.unexpectedState();
        return 0;
    }

    @Override
    public final boolean sniff(ExtractorSource input) {
        int length = this.headerLength;
        int expected = this.magic;
        // Both the constructor values must be set, so a value of -1 for either one fails this
        // check.
        Checks.require(expected != -1 && length != -1);
        BufferReader bufferReader = new BufferReader(length);
        byte[] data = bufferReader.data;
        ((BufferedExtractorSource) input).peekFully(data, 0, length, false);
        return bufferReader.readInt() == expected;
    }

    @Override
    public final void init(ExtractorSink sink) {
        this.output = sink;
        SampleTrack track = sink.track(1024, 4);
        this.trackOutput = track;
        FormatBuilder formatBuilder = new FormatBuilder();
        formatBuilder.sampleType = MediaTypes.normalize(this.language);
        track.setFormat(new androidx.media3.common.b(formatBuilder));
        this.output.endTracks();
        this.output.setSeekInfo(new SeekInfo());
        this.state = 1;
    }

    @Override
    public final void release() {
    }

    @Override
    public final void seek(long position, long timeUs) {
        // A seek to position 0 always restarts copying, while a seek elsewhere restarts it only if
        // copying is still in progress. For example, a seek to position 500 after completion
        // leaves state 2, so read keeps returning -1.
        if (position == 0 || this.state == 1) {
            this.state = 1;
            this.bytesWritten = 0;
        }
    }
}
