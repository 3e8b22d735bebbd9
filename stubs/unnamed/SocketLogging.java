// Stand-in for okio's JVM logger and Android getsockname check that R8 merged under this name.
package unnamed;

import java.util.logging.Logger;

public final class SocketLogging {
    public static final Logger LOGGER = Logger.getLogger("okio.Okio");

    private SocketLogging() {
    }

    // Android throws an AssertionError from getsockname on a closed socket; that one is not a bug.
    public static boolean isIgnorable(AssertionError error) {
        String message = error.getMessage();
        return error.getCause() != null && message != null && message.contains("getsockname failed");
    }
}
