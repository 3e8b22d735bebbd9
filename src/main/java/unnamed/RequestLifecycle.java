/*
 * Lifecycle contract for a request: begin, pause and clear it, query its states, and test
 * equivalence with another request.
 */
package unnamed;

public interface RequestLifecycle {
    boolean isEquivalentTo(RequestLifecycle other);

    boolean isComplete();

    void clear();

    boolean isResourceSet();

    boolean isRunning();

    void begin();

    boolean isCancelled();

    void pause();
}
