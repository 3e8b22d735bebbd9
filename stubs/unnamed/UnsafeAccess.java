// Stand-in for the holder of sun.misc.Unsafe that R8 merged the coroutine and atomic libraries' copies into.
package unnamed;

import java.lang.reflect.Field;

import sun.misc.Unsafe;

public final class UnsafeAccess {
    public static final Unsafe unsafe;

    static {
        try {
            Field field = Unsafe.class.getDeclaredField("theUnsafe");
            field.setAccessible(true);
            unsafe = (Unsafe) field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    // The same instance under the name InterruptibleTask reads.
    public static final Unsafe UNSAFE = unsafe;

    private UnsafeAccess() {
    }
}
