/*
 * Holds suspended state for a call into owner; on resumption it stores the result and re-enters
 * owner.proceed with this object.
 */
package unnamed;

public final class ContinuationWrapper extends BaseContinuation {
    public Object result;
    public int label;

    public final ContinuationOwner owner;

    public ContinuationWrapper(ContinuationOwner continuationOwner, BaseContinuation continuation) {
        super(continuation);
        owner = continuationOwner;
    }

    @Override
    public Object invokeSuspend(Object o) {
        result = o;
        // Sets the sign bit of label to mark this as a resumed call.
        label |= Integer.MIN_VALUE;
        return owner.proceed(null, this);
    }
}
