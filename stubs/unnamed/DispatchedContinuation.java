// Stand-in for kotlinx.coroutines' internal DispatchedContinuation under the R8 name the merged coroutine classes use:
// a continuation that resumes through its dispatcher, with the reusable-continuation slot BaseContinuation releases.
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class DispatchedContinuation implements Continuation2<Object> {
    // Where the slot sits in the object, for the Unsafe reads of BaseContinuation.releaseIntercepted.
    public static final long reusableContinuationOffset;

    static {
        try {
            reusableContinuationOffset = UnsafeAccess.unsafe.objectFieldOffset(
                    DispatchedContinuation.class.getDeclaredField("_reusableCancellableContinuation"));
        } catch (NoSuchFieldException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    public final DispatcherContext dispatcher;
    public final Continuation2<Object> continuation;
    public volatile Object _reusableCancellableContinuation;

    public DispatchedContinuation(DispatcherContext dispatcher, Continuation2 continuation) {
        this.dispatcher = dispatcher;
        this.continuation = continuation;
    }

    @Override
    public CoroutineContext getContext() {
        return continuation.getContext();
    }

    @Override
    public void resumeWith(Object result) {
        CoroutineContext context = getContext();
        if (dispatcher.isDispatchNeeded(context)) {
            dispatcher.dispatch(context, () -> continuation.resumeWith(result));
        } else {
            // The continuation resumes directly on the caller's stack here, while
            // kotlinx.coroutines runs this case through a thread-local event loop so that nested
            // resumes do not deepen the stack.
            continuation.resumeWith(result);
        }
    }
}
