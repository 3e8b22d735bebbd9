/*
 * Keeps the suspended state of RequestExecutor.execute across resumptions: the executor, the call
 * state, the last result and a state label.
 */
package unnamed;

public final class SuspendCallContinuation extends BaseContinuation {
    public RequestExecutor primaryOwner;
    public CallState state;
    public Object result;
    public int resumeState;
    public final RequestExecutor owner;

    public SuspendCallContinuation(RequestExecutor executor, Continuation2<? super SuspendCallContinuation> continuation2) {
        super(continuation2);
        this.owner = executor;
    }

    @Override // unnamed.BaseContinuation
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // mark the state as resumed before calling back into the suspend function
        this.resumeState |= Integer.MIN_VALUE;
        // execute gets this object back and reads result and resumeState to resume where it
        // stopped.
        return this.owner.execute(null, this);
    }
}
