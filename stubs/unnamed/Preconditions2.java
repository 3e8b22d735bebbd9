// Stand-in for the throw helper R8 merged under this name; only error, with which okio's NIO file system reports an
// operation the platform cannot do, as okio does, with an IOException.
package unnamed;

import java.io.IOException;

public final class Preconditions2 {
    private Preconditions2() {
    }

    public static void error(String message) throws IOException {
        throw new IOException(message);
    }
}
