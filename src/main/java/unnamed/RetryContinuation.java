/*
 * Suspension frame for Collector.collect: on resume it stores the result, sets the sign bit of
 * label, and re-enters collect with four null arguments and itself as the continuation.
 */
package unnamed;

public final class RetryContinuation extends BaseContinuation {
    public Object result;
    public int label;
    public final Collector owner;

    public RetryContinuation(Collector collector, CoroutineContinuation<? super RetryContinuation> continuation) {
        super(continuation);
        this.owner = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) throws SuspendException {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.collect(null, null, null, null, this);
    }
}
