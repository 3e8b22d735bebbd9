// Stand-in for Kotlin's CompletedContinuation under the R8 name the merged coroutine classes use: the marker left
// in place of a released intercepted continuation, which must never be resumed again.
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class CompletableJob3 implements Continuation2<Object> {
    public static final CompletableJob3 INSTANCE = new CompletableJob3();

    private CompletableJob3() {
    }

    @Override
    public CoroutineContext getContext() {
        throw new IllegalStateException("This continuation is already complete");
    }

    @Override
    public void resumeWith(Object result) {
        throw new IllegalStateException("This continuation is already complete");
    }

    @Override
    public String toString() {
        return "This continuation is already complete";
    }
}
