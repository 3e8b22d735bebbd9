/*
 * Coroutine dispatcher that forwards every dispatch to AppDispatchers.DEFAULT and always asks to
 * be dispatched, so work is never run inline on the caller's thread.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class SafeDispatcher extends DispatcherContext {
    public static final SafeDispatcher INSTANCE = new SafeDispatcher();
    public static final BackgroundDispatcher dispatcher = AppDispatchers.DEFAULT;

    @Override // unnamed.DispatcherContext
    public final void dispatch(CoroutineContext coroutineContext, Runnable runnable) {
        dispatcher.dispatch(coroutineContext, runnable);
    }

    @Override // unnamed.DispatcherContext
    public final boolean isDispatchNeeded(CoroutineContext coroutineContext) {
        // Always true, whatever the context.
        return !false;
    }
}
