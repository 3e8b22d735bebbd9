// Stand-in for the Kotlin helper that R8 merged under this name; only nextString, the random UUID text a new
// multipart builder takes as its boundary.
package unnamed;

import java.util.UUID;

public final class AppendHelper {
    private AppendHelper() {
    }

    public static String nextString() {
        return UUID.randomUUID().toString();
    }
}
