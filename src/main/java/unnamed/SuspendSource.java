/*
 * Contract for a source that reports readiness and can be awaited through a continuation.
 */
package unnamed;

public interface SuspendSource {
    Object await(Continuation2 continuation2);

    boolean isReady();
}
