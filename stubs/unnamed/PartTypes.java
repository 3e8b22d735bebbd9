// Stand-in for OkHttp's MultipartBody companion that R8 merged under this name; only the default part type a new
// multipart builder starts with (multipart/mixed).
package unnamed;

public final class PartTypes {
    public static final PartType DEFAULT = new PartType(okhttp3.MultipartBody.MIXED);

    private PartTypes() {
    }
}
