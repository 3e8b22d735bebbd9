/*
 * Continuation that keeps an IterableCollector.collect call's result, iterator and current
 * collector across suspensions.
 */
package unnamed;

import java.util.Iterator;

public final class IteratorContinuation extends BaseContinuation {
    public int state;
    public Object result;
    public Iterator iterator;
    public IterableCollector current;
    public final IterableCollector owner;

    public IteratorContinuation(IterableCollector owner, Continuation2<? super IteratorContinuation> continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit is set in state before collect is re-entered with this same continuation
        // and resumes from state.
        this.state |= Integer.MIN_VALUE;
        return this.owner.collect(null, this);
    }
}
