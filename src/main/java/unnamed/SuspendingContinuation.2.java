package unnamed;

import org.json.JSONException;

/**
 * Holds suspended state for a call into JsonRequestSource.load.
 */
public final class SuspendingContinuation extends BaseContinuation {
    public Object value;
    public final JsonRequestSource source;
    public int stateBits;
    public StepResult second;
    public JsonRequestSource producer;
    public StepResult first;

    public SuspendingContinuation(JsonRequestSource source, ContinuationHandle<? super SuspendingContinuation> completion) {
        super(completion);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object object) throws JSONException {
        this.value = object;
        // Sets the sign bit in stateBits to mark that this continuation was resumed with a result.
        this.stateBits |= Integer.MIN_VALUE;
        int i = JsonRequestSource.stableFlag;
        // Null arguments with this continuation make load resume from its saved state.
        return this.source.load(null, null, this);
    }
}
