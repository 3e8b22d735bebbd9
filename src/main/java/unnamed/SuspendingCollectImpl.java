/*
 * Resumes owner.collect. invokeSuspend stores the result, marks state and calls collect again with
 * itself.
 */
package unnamed;

public final class SuspendingCollectImpl extends BaseContinuation {
    public CollectorAdapter continuation;
    public final CoroutineFlowOperator owner;
    public Object result;
    public int state;

    public SuspendingCollectImpl(CoroutineFlowOperator owner, Continuation2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit and keeps the lower bits, so a state of 1 becomes 0x80000001.
        this.state |= 0x80000000;
        // Passes a null collector, and collect receives this object with its stored fields.
        return this.owner.collect(null, this);
    }
}
