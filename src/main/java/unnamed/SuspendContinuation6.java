/*
 * Continuation that stores the resumed result and re-enters owner.process with itself to continue.
 */
package unnamed;

public final class SuspendContinuation6
extends BaseContinuation {
    public final KeyList owner;
    public int label;
    public Object result;

    public SuspendContinuation6(KeyList keyList, BaseContinuation continuation) {
        super(continuation);
        this.owner = keyList;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Sets the sign bit of label before re-entry.
        this.label |= Integer.MIN_VALUE;
        return this.owner.process(null, null, this);
    }
}
