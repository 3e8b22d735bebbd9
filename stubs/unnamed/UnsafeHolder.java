// Stand-in for OpenTelemetry's holder of sun.misc.Unsafe that R8 merged under this name; it is the app's UnsafeAccess.
package unnamed;

import sun.misc.Unsafe;

public final class UnsafeHolder {
    public static final Unsafe unsafe = UnsafeAccess.unsafe;
    // The same instance under the name ExceptionResult reads.
    public static final Unsafe UNSAFE = unsafe;

    private UnsafeHolder() {
    }
}
