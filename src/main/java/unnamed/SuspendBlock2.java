/*
 * Continuation step that rethrows a failed result through ResultKt.throwOnFailure and otherwise
 * returns the result unchanged.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class SuspendBlock2 extends BaseContinuation {
    public SuspendBlock2(Continuation2 continuation2, CoroutineContext coroutineContext) {
        super(continuation2, coroutineContext);
    }
    
    @Override
    public final Object invokeSuspend(Object o) {
        ResultKt.throwOnFailure(o);
        return o;
    }
}
