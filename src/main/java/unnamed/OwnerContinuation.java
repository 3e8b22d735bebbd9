/*
 * Continuation for ChannelHolder.await: it stores the resumed result and calls await again with
 * itself as the state.
 */
package unnamed;

public final class OwnerContinuation extends BaseContinuation {
    public final ChannelHolder owner;
    public ChannelHolder pendingOwner;
    public PendingEntry pendingHolder;
    public int label;
    public Object result;

    public OwnerContinuation(ChannelHolder owner, BaseContinuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the label as resumed, which lets await tell a re-entry from a
        // first call.
        this.label |= Integer.MIN_VALUE;
        return this.owner.await(this);
    }
}
