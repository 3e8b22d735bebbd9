/*
 * Continuation that records a resumed result and re-enters InAppMessageHost.resolve with itself as
 * the continuation.
 */
package unnamed;

public final class ResultContinuation2 extends BaseContinuation {
    public InAppMessageHost owner;
    public InAppMessagesManager source;
    public Object result;
    public int label;

    public final InAppMessageHost parent;

    public ResultContinuation2(InAppMessageHost inAppMessageHost, Continuation<? super ResultContinuation2> continuation) {
        super(continuation);
        this.parent = inAppMessageHost;

    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit leaves the lower bits as they are, so a stored state of 1 becomes
        // Integer.MIN_VALUE | 1 and the state number is kept.
        this.label |= Integer.MIN_VALUE;
        return this.parent.resolve(null, this);
    }
}
