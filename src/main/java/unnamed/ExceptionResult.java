/*
 * Wraps a Throwable with a handled flag kept as a volatile int, 1 for true and 0 for false, whose
 * field offset is looked up once at class load so UnsafeHolder.UNSAFE can address it directly.
 */
package unnamed;

public class ExceptionResult {
    public final Throwable cause;
    private volatile int _handled$volatile;

    public ExceptionResult(Throwable t, boolean r) {
        this.cause = t;
        this._handled$volatile = r ? 1 : 0;
    }

    @Override
    public final String toString() {
        return getClass().getSimpleName() + '[' + this.cause + ']';
    }
    public static final long HANDLED_OFFSET;

    static {
        try {
            HANDLED_OFFSET = UnsafeHolder.UNSAFE.objectFieldOffset(ExceptionResult.class.getDeclaredField("_handled$volatile"));
        } catch (Throwable thrown) {
            // A missing field makes class initialisation fail outright rather than leave
            // HANDLED_OFFSET unset.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
