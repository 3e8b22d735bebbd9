// Stand-in for OkHttp's MediaType that R8 merged under this name: the media type text of a body, e.g.
// "application/json; charset=utf-8".
package unnamed;

public class ContentType {
    public final String mediaType;

    public ContentType(String mediaType) {
        this.mediaType = mediaType;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof ContentType && ((ContentType) obj).mediaType.equals(mediaType);
    }

    @Override
    public int hashCode() {
        return mediaType.hashCode();
    }

    @Override
    public String toString() {
        return mediaType;
    }
}
