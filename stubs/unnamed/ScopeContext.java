// Stand-in for OpenTelemetry's thread-local context storage that R8 merged under this name; only the members
// ContextScope and ContextHolder use.
package unnamed;

import java.util.logging.Logger;

public final class ScopeContext {
    public static final Logger logger = Logger.getLogger(ScopeContext.class.getName());
    public static final ThreadLocal<ContextElement> currentElement = new ThreadLocal<>();

    public ContextElement current() {
        return currentElement.get();
    }

    // Makes the element current on this thread until the returned scope is closed.
    public ClosableResource openScope(ContextElement element) {
        ContextElement previous = current();
        // Null is set here; OpenTelemetry gives a no-op scope for null.
        if (previous == element) {
            return () -> { };
        }
        currentElement.set(element);
        return new ContextScope(this, previous, element);
    }
}
