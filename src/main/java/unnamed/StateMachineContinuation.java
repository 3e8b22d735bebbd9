/*
 * Continuation that stores a resumed result and calls back into its StateOwner, passing itself so
 * the owner can read Value and Key.
 */
package unnamed;

public final class StateMachineContinuation extends BaseContinuation {
    public final StateOwner owner;

    public StateMachineContinuation(StateOwner stateOwner, Continuation2 continuation) {
        super(continuation);
        this.owner = stateOwner;
    }

    public Object Value;
    public int Key;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.Value = obj;
        // Sets the sign bit of Key while keeping its lower bits, before re-entering resume.
        this.Key |= Integer.MIN_VALUE;
        return this.owner.resume(null, false, this);
    }
}
