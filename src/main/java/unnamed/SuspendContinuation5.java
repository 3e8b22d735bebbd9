/*
 * Holds the label and the last resumed value for a suspended SuspendTask.execute call, and
 * re-enters execute with itself on resume.
 */
package unnamed;

public final class SuspendContinuation5 extends BaseContinuation {
    public int label;
    public final SuspendTask owner;
    public Object result;

    public SuspendContinuation5(SuspendTask obj, BaseContinuation completion) {
        super(completion);
        this.owner = obj;
    }

    @Override
    public final Object invokeSuspend(java.lang.Object obj) {
        result = obj;
        label |= Integer.MIN_VALUE;
        return this.owner.execute(null, this);
    }
}
