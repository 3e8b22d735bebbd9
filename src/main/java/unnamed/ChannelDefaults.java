/*
 * Holds the default channel buffer size, read once at class load from a system property, with 64
 * as the default and 1 to 2147483646 as the allowed range.
 */
package unnamed;

public final class ChannelDefaults {
    public static final ChannelDefaults instance = new ChannelDefaults();
    public static final int defaultBufferSize;

    static {
        int size;
        size = (int) CoroutineScopes.systemProp("kotlinx.coroutines.channels.defaultBuffer", 64L, 1L, 2147483646L);
        defaultBufferSize = size;
    }
}
