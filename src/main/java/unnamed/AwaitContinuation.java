/*
 * Suspension frame for TaskRunner.awaitCompletion: on resume it stores the result, sets the sign
 * bit of label, and calls awaitCompletion again with itself to continue.
 */
package unnamed;

public final class AwaitContinuation extends BaseContinuation {
    public Object result;
    public int label;
    public final TaskRunner owner;

    public AwaitContinuation(TaskRunner taskRunner, BaseContinuation baseContinuation) {
        super(baseContinuation);
        this.owner = taskRunner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.awaitCompletion(this);
    }
}
