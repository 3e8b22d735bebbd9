// Stand-in for kotlinx.coroutines' scope coroutine base that R8 merged under this name: it holds the waiting
// continuation and its context, and asks its subclass first what to do with a failure.
package unnamed;

import kotlin.coroutines.CoroutineContext;

public abstract class BaseErrorHandler {
    public final Continuation2 uCont;
    public final CoroutineContext context;

    public BaseErrorHandler(Continuation2 uCont, CoroutineContext context) {
        this.uCont = uCont;
        this.context = context;
    }

    // True when the failure was dealt with here; otherwise it goes on to the waiting continuation.
    public abstract boolean handleException(Throwable exception);

    public final void fail(Throwable exception) {
        if (!handleException(exception)) {
            uCont.resumeWith(kotlin.ResultKt.createFailure(exception));
        }
    }
}
