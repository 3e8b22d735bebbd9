/*
 * Holds the UTF-8 Charset, looked up by name once at class initialization.
 */
package unnamed;

import java.nio.charset.Charset;

public abstract class Charsets2 {
    public static final Charset UTF_8;

    static {
        Charset charset = Charset.forName("UTF-8");
        UTF_8 = charset;
    }
}
