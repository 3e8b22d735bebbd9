/*
 * Holds a suspended call's saved state for SuspendTarget and resumes that call when invoked.
 */
package unnamed;

public final class SuspendContinuation2 extends BaseContinuation {
    public final SuspendTarget outer;
    public int savedInt;
    public long savedLong;
    public boolean savedFlag;
    public Object result;
    /**
     * Marks the resume point; the other saved fields keep values across suspensions.
     */
    public int label;
    public Object savedArg1;
    public Object savedArg2;
    public Object savedArg3;
    public SuspendTarget delegate;

    public SuspendContinuation2(SuspendTarget outer, Continuation<? super SuspendContinuation2> continuation) {
        super(continuation);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit so the resumed call continues from its saved state
        this.label |= Integer.MIN_VALUE;
        // Re-enters the call with neutral arguments and this continuation, and returns what that
        // call returns.
        return this.outer.invokeCoroutine(null, 0, null, false, 0L, this);
    }
}
