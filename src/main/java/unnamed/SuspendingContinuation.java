package unnamed;

import org.json.JSONException;

/**
 * Holds suspended state for a call into SuspendTask.execute, or into JsonRequestSource.load.
 */
public final class SuspendingContinuation extends BaseContinuation {
    public Object result;
    public int flags;
    public final SuspendTask task;
    public CoroutineState state;
    public Object value;
    public final JsonRequestSource source;
    public int stateBits;
    public StepResult second;
    public JsonRequestSource producer;
    public StepResult first;

    public SuspendingContinuation(SuspendTask task, BaseContinuation continuationImpl) {
        super(continuationImpl);
        this.task = task;
        this.source = null;
    }

    public SuspendingContinuation(JsonRequestSource source, ContinuationHandle<? super SuspendingContinuation> completion) {
        super(completion);
        this.source = source;
        this.task = null;
    }

    @Override
    public final Object invokeSuspend(Object obj) throws JSONException {
        if (this.source != null) {
            this.value = obj;
            // Stores the resumed value and sets the top bit of stateBits before re-entering load
            // with this same continuation, following the Kotlin coroutine pattern where that bit
            // marks a resume rather than a fresh call.
            this.stateBits |= Integer.MIN_VALUE;
            int i = JsonRequestSource.stableFlag;
            return this.source.load(null, null, this);
        }
        // The task path mirrors the source path, using result and flags in place of value and
        // stateBits.
        this.result = obj;
        this.flags |= Integer.MIN_VALUE;
        return this.task.execute(this);
    }
}
