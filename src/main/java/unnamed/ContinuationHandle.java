/*
 * Extends Continuation2 with resume attempts that return a ResumeToken, cancellation by cause,
 * resume completion, an activity check and value completion.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

public interface ContinuationHandle extends Continuation2 {
    ResumeToken tryResume(Object value, Function3 handler);

    boolean tryCancel(Throwable cause);

    void completeResume(Object value, Function3 handler);

    boolean isActive();

    void completeWithValue(Object value);
}
