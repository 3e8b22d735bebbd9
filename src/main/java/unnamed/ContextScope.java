package unnamed;

import java.util.logging.Level;

/**
 * Restores the previous context element when closed, but only if this scope still holds the
 * current position.
 */
public final class ContextScope implements ClosableResource {

    /**
     * Storage whose current element is checked on close
     */
    public final ScopeContext scope;
    /**
     * Scope that is going to be restored
     */
    public final ContextElement previous;
    /**
     * Scope that is expected to be here
     */
    public final ContextElement expected;

    public boolean closed;

    public ContextScope(ScopeContext scope, ContextElement previous, ContextElement expected) {
        this.scope = scope;
        this.previous = previous;
        this.expected = expected;
    }

    /**
     * After the first successful close, closed makes every further call log and return without
     * touching the current element.
     */
    @Override
    public void close() {
        if (closed || scope.current() != expected) {
            // A second or out-of-order close is only logged
            ScopeContext.logger.log(Level.FINE, " Trying to close scope which does not represent current context. Ignoring the call.");
            return;
        }
        closed = true;
        ScopeContext.currentElement.set(previous);
    }
}
