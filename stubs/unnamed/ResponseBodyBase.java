// Stand-in for OkHttp's ResponseBody that R8 merged under this name; only the members the library roles call.
package unnamed;

import java.io.Closeable;
import java.io.IOException;

public abstract class ResponseBodyBase implements Closeable {
    // -1 when the length is unknown.
    public abstract long contentLength();

    public abstract ContentType contentType();

    public abstract BufferSource source();

    @Override
    public void close() throws IOException {
        // Unlike OkHttp, which closes quietly, failures propagate.
        source().close();
    }
}
