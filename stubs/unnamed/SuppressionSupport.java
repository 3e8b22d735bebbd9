// Stand-in for Kotlin's PlatformImplementations that R8 merged under this name; only addSuppressed, for the platform-specific subclass.
package unnamed;

import java.lang.reflect.Method;

public class SuppressionSupport {
    public SuppressionSupport(int kind) {
    }

    // Where Throwable.addSuppressed exists it is called; otherwise the suppressed error is dropped.
    public void addSuppressed(Throwable error, Throwable suppressed) {
        try {
            Method method = Throwable.class.getMethod("addSuppressed", Throwable.class);
            method.invoke(error, suppressed);
        } catch (ReflectiveOperationException ignored) {
        }
    }
}
