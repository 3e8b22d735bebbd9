/*
 * Continuation used to resume a SuspendingSource call. On resume it saves the result, sets the
 * label's sign bit, and re-invokes the source's run with itself.
 */
package unnamed;

public final class SuspendRestartContinuation extends BaseContinuation {
    public SpilledState ByteSlicer;
    public SpilledContext RingBuffer;
    public Object Snackbar;
    public int UnderlyingDeque;
    public final SuspendingSource LinkedListNode;

    public SuspendRestartContinuation(SuspendingSource source, BaseContinuation completion) {
        super(completion);
        this.LinkedListNode = source;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The resumed result is kept here for run to read on re-entry.
        this.Snackbar = obj;
        // The sign bit marks a resumed call before re-entering the suspending function.
        this.UnderlyingDeque |= Integer.MIN_VALUE;
        return this.LinkedListNode.run(null, this);
    }
}
