/*
 * Request body that sends a fixed ByteString2 as it is, taking its length from the source's size
 * and its type from the media type given at construction.
 */
package unnamed;

public final class BufferedSourceRequestBody extends HttpRequestBody {
    public final ContentMediaType mediaType;
    public final ByteString2 source;

    public BufferedSourceRequestBody(ByteString2 source, ContentMediaType mediaType) {
        this.mediaType = mediaType;
        this.source = source;
    }

    @Override
    public final long contentLength() {
        return this.source.size();
    }

    @Override
    public final ContentMediaType contentType() {
        return this.mediaType;
    }

    @Override
    public final void writeTo(ByteOutput sink) {
        // getClass() makes a null sink fail at once with NullPointerException, before any bytes
        // are written.
        sink.getClass();
        sink.write(this.source);
    }
}
