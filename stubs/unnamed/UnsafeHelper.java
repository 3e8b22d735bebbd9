// Stand-in for protobuf's UnsafeUtil byte helpers that R8 merged under this name: a byte (as a boolean) read or written through the aligned int that holds it, for platforms without byte access.
package unnamed;

import java.nio.ByteOrder;

import sun.misc.Unsafe;

public final class UnsafeHelper {
    public static final boolean bigEndian = ByteOrder.nativeOrder() == ByteOrder.BIG_ENDIAN;

    private UnsafeHelper() {
    }

    // Big-endian: byte 0 of the int is its top 8 bits.
    public static boolean getBooleanBigEndian(Object target, long offset) {
        int word = UnsafeAccess.unsafe.getInt(target, offset & ~3L);
        return ((word >>> (((~(int) offset) & 3) << 3)) & 0xff) != 0;
    }

    public static boolean getBooleanLittleEndian(Object target, long offset) {
        int word = UnsafeAccess.unsafe.getInt(target, offset & ~3L);
        return ((word >>> ((((int) offset) & 3) << 3)) & 0xff) != 0;
    }

    public static void putBooleanBigEndian(Object target, long offset, boolean value) {
        putByte(target, offset, ((~(int) offset) & 3) << 3, value ? 1 : 0);
    }

    public static void putBooleanLittleEndian(Object target, long offset, boolean value) {
        putByte(target, offset, (((int) offset) & 3) << 3, value ? 1 : 0);
    }

    // Rewrites the aligned int with the one byte at shift replaced.
    private static void putByte(Object target, long offset, int shift, int value) {
        Unsafe unsafe = UnsafeAccess.unsafe;
        long aligned = offset & ~3L;
        int word = unsafe.getInt(target, aligned);
        unsafe.putInt(target, aligned, (word & ~(0xff << shift)) | ((value & 0xff) << shift));
    }
}
