/*
 * Holds the resume state of a suspended call to SuspendProcessor.process: the state label, the
 * last resumed value and a flag, two ValueRef holders, two untyped slots, a coroutine context and
 * a handler. invokeSuspend saves the value and re-enters process with this same object.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class ChatSuspendContinuation extends BaseContinuation {
    public boolean flagValue;
    public ValueRef holderA;
    public ValueRef holderB;
    public int label;
    public final SuspendProcessor owner;
    public Object result;
    public Object stateA;
    public Object stateB;
    public CoroutineContext context;
    public TypedHandler handler;

    public ChatSuspendContinuation(SuspendProcessor obj, Continuation2 completion) {
        super(completion);
        this.owner = obj;
    }

    @Override
    public final Object invokeSuspend(java.lang.Object obj) {
        result = obj;
        // Sets the top bit of label while keeping its low bits, so the state number survives and
        // the label also carries a resume marker when process reads it.
        label |= Integer.MIN_VALUE;
        return this.owner.process(false, null, this);
    }
}
