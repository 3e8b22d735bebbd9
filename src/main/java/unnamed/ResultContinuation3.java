/*
 * Holds state for resuming WorkerLogTag.callSuspend: invokeSuspend saves the result, sets label's
 * sign bit, then re-enters callSuspend with this continuation.
 */
package unnamed;

public final class ResultContinuation3 extends BaseContinuation {
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return WorkerLogTag.callSuspend(null, null, this);
    }

    public ResultContinuation3(CallerContinuation continuation) {
        super(continuation);
    }
}
