package unnamed;

public final class SuspendingContinuation extends BaseContinuation {
    public Object result;
    public int flags;
    public final SuspendTask task;
    public CoroutineState state;

    public SuspendingContinuation(SuspendTask task, BaseContinuation continuationImpl) {
        super(continuationImpl);
        this.task = task;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of flags before calling task.execute again with this continuation.
        this.flags |= Integer.MIN_VALUE;
        return this.task.execute(this);
    }
}
