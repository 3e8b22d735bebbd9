/*
 * Decodes cues from a byte slice, and the default encode collects what decodeInto emits for
 * CueRange.DEFAULT into an immutable timeline.
 */
package unnamed;

public interface ByteDecoder {
    void decodeInto(byte[] data, int offset, int length, CueRange cueRange, CueConsumer cueConsumer);

    default CueTimeline encode(int offset, int length, byte[] data) {
        ImmutableListBuilder builder = ImmutableList.builder();
        decodeInto(data, offset, length, CueRange.DEFAULT, new ProxyListener(builder, 21));
        return new ImmutableCueTimeline(builder.build());
    }

    default void reset() {
    }
}
