/*
 * Keeps state for a suspended CoroutineUtils.awaitResult call. On resume it stores the result,
 * sets the sign bit of stateFlags and re-enters awaitResult with itself.
 */
package unnamed;

public final class ModelRequestContinuation extends BaseContinuation {
    public LoggerHolder requestState;
    public ProcessingState processingState;
    public Object result;
    public int stateFlags;


    public ModelRequestContinuation(Continuation2 continuation2) {
        super(continuation2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.stateFlags |= Integer.MIN_VALUE;
        return CoroutineUtils.awaitResult(null, this);
    }
}
