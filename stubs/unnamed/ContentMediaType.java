// Stand-in for OkHttp's MediaType under the R8 name the merged request bodies use; it wraps the served class.
package unnamed;

public final class ContentMediaType {
    public final okhttp3.MediaType mediaType;

    public ContentMediaType(okhttp3.MediaType mediaType) {
        this.mediaType = mediaType;
    }

    // Null when the text is not a media type.
    public static ContentMediaType parse(String text) {
        okhttp3.MediaType parsed = okhttp3.MediaType.parse(text);
        return parsed == null ? null : new ContentMediaType(parsed);
    }

    @Override
    public String toString() {
        return mediaType.toString();
    }
}
