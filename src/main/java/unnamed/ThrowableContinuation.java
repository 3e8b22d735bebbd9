/*
 * Suspended state for LanguageRepository.process that keeps a Throwable across the suspension.
 * Resuming stores the result, sets the sign bit of stateFlags and re-enters process with nulls and
 * itself.
 */
package unnamed;

public final class ThrowableContinuation extends BaseContinuation {
    public Throwable failure;
    public Object result;
    public int stateFlags;


    public ThrowableContinuation(Continuation2 continuation2) {
        super(continuation2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.stateFlags |= Integer.MIN_VALUE;
        return LanguageRepository.process(null, null, null, this);
    }
}
