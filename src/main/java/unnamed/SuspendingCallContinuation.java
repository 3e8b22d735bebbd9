/*
 * Continuation that resumes SuspendTask.execute. On each resume it stores the value in result,
 * marks index and passes itself back as the continuation.
 */
package unnamed;

public final class SuspendingCallContinuation extends BaseContinuation {

    public int index;
    public int flags;
    public int phase;
    public int count;
    public String key;
    public String[] keys;
    public final SuspendTask owner;
    public StateHolder holder;
    public Object result;

    public SuspendingCallContinuation(SuspendTask owner, BaseContinuation cont) {
        super(cont);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // Setting the sign bit of index is visible to execute through this object, which is passed
        // alongside null and 0.
        this.index |= Integer.MIN_VALUE;
        return this.owner.execute(null, 0, this);
    }
}
