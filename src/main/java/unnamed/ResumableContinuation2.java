/*
 * Resumes a suspended collect call on its owner. invokeSuspend stores the incoming result, ORs the
 * sign bit into resultState while keeping its lower bits, and calls collect again with this
 * continuation.
 */
package unnamed;

public final class ResumableContinuation2 extends BaseContinuation {
    public final StateCollector owner;
    public NetworkState collector;
    public Object result;
    public int resultState;

    public ResumableContinuation2(final StateCollector owner, Continuation2<? super ResumableContinuation2> completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flag the state so the suspended call resumes instead of starting over.
        this.resultState |= Integer.MIN_VALUE;
        return this.owner.collect(null, this);
    }
}
