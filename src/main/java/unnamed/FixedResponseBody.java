/*
 * A response body whose media type, length and source are fixed at construction and returned
 * unchanged by the accessors.
 */
package unnamed;

public final class FixedResponseBody extends ResponseBodyBase {
    public final ContentType mediaType;
    /**
     * Reported exactly as given; nothing checks it against the bytes that bodySource holds.
     */
    public final long length;
    public final BufferSource bodySource;

    public FixedResponseBody(ContentType mediaType, long length, BufferSource bodySource) {
        this.mediaType = mediaType;
        this.length = length;
        this.bodySource = bodySource;
    }

    @Override
    public long contentLength() {
        return length;
    }

    @Override
    public ContentType contentType() {
        return mediaType;
    }

    @Override
    public BufferSource source() {
        return bodySource;
    }
}
