/*
 * A continuation that records the value it is resumed with and calls SuspendService.process again.
 * It passes itself as the last argument and null for the other five.
 */
package unnamed;

public final class ResumeContinuation extends BaseContinuation {
    public Object result;

    public int label;

    public final SuspendService service;

    public ResumeContinuation(SuspendService suspendService, Continuation2<? super ResumeContinuation> continuation2) {
        super(continuation2);
        this.service = suspendService;
    }

    @Override
    public final Object invokeSuspend(Object result) throws SuspendException {
        this.result = result;
        // Sets the sign bit of label, so a label of 1 becomes 0x80000001. process receives this
        // continuation with that bit set.
        this.label |= Integer.MIN_VALUE;
        return this.service.process(null, null, null, null, null, this);
    }

}
