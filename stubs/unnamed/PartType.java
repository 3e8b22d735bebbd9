// Stand-in for OkHttp's MediaType under the R8 name the multipart body builder uses for its part type; it wraps the
// served class.
package unnamed;

public final class PartType {
    public final okhttp3.MediaType mediaType;

    public PartType(okhttp3.MediaType mediaType) {
        this.mediaType = mediaType;
    }

    @Override
    public String toString() {
        return mediaType.toString();
    }
}
