/*
 * Resume state for a suspending SuspendingLoader.load call. invokeSuspend stores the result, sets
 * label's sign bit, and re-enters load with this object, which keeps results, result and label
 * across suspensions.
 */
package unnamed;

import java.util.ArrayList;

public final class SuspendContinuation3 extends BaseContinuation
{
    public ArrayList results;
    public Object result;
    public int label;
    public final SuspendingLoader loader;

    public SuspendContinuation3(final SuspendingLoader loader, final Continuation2 continuation2) {
        super(continuation2);
        this.loader = loader;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.loader.load(this);
    }
}
