// Stand-in for OkHttp's RequestBody under the R8 name the merged request bodies extend: what a request sends.
package unnamed;

public abstract class HttpRequestBody {
    public abstract ContentMediaType contentType();

    // -1 when the length is not known up front.
    public long contentLength() {
        return -1L;
    }

    public abstract void writeTo(ByteOutput sink);
}
