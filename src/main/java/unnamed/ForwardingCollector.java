/*
 * Forwards each emitted value to the delegate's send. It passes on the suspended marker when send
 * suspends, and returns Unit otherwise.
 */
package unnamed;

import kotlin.Unit;

public final class ForwardingCollector implements FlowCollector2 {
    public final MessageSink delegate;

    public ForwardingCollector(FlowSource flowSource) {
        this.delegate = flowSource;
    }

    @Override
    public final Object emit(Object obj, Continuation2 continuation2) {
        Object result = this.delegate.send(continuation2, obj);
        return result == SuspendState.COROUTINE_SUSPENDED ? result : Unit.a;
    }
}
