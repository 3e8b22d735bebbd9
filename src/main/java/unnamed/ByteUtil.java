/*
 * Shared byte helpers: a UTF-8 charset, a shared empty array, a null check that logs instead of
 * throwing, and a long-to-int hash fold.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;

public abstract class ByteUtil {
    public static final Charset UTF8;
    public static final byte[] EMPTY_BYTES;

    static {
        // Of the three charset lookups, only the UTF-8 result is kept.
        Charset.forName("US-ASCII");
        UTF8 = Charset.forName("UTF-8");
        Charset.forName("ISO-8859-1");
        EMPTY_BYTES = new byte[0];
        ByteBuffer.wrap(EMPTY_BYTES);
        ByteArrayDecoder decoder = new ByteArrayDecoder(EMPTY_BYTES, 0, 0, false);
        // A failure when setting a zero limit on the empty decoder surfaces as an
        // IllegalArgumentException during class initialization.
        try {
            decoder.pushLimit(0);
        } catch (InvalidDataException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /**
     * A null only sends the message to ErrorLogger; the method returns normally either way.
     */
    public static void checkNotNull(Object obj, String message) {
        if (obj == null) {
            ErrorLogger.logError(message);
        }
    }

    public static int hashLong(long value) {
        // XORs the high half into the low half: for 0x0000000100000002 the shift gives 1, the XOR
        // gives 0x0000000100000003, and the int cast keeps 3.
        return (int) ((value >>> 32) ^ value);
    }
}
