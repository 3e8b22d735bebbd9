/*
 * A coroutine body that fetches every Startable registered with the configuration's service
 * provider and calls start on each one in list order. A service that throws is logged at ERROR
 * with its simple class name, and the loop moves on, so one failure does not stop the others. The
 * body never suspends and returns Unit.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StartServicesContinuation extends SuspendLambda implements Function1 {
    public final /* synthetic */ ServiceConfiguration $this_configure;

    public StartServicesContinuation(ServiceConfiguration configuration, Continuation2<? super StartServicesContinuation> continuation4) {
        super(1, continuation4);
        this.$this_configure = configuration;
    }

    @Override
    public final Continuation2 create(Continuation2 continuation4) {
        return new StartServicesContinuation(this.$this_configure, continuation4);
    }

    @Override
    public final Object invoke(Object obj) {
        // Each invoke builds a fresh instance through create before running the body.
        return ((StartServicesContinuation) create((Continuation2) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(obj);
        ArrayList list = this.$this_configure.serviceProvider.getAll(Startable.class);
        int size = list.size();
        int i = 0;
        while (i < size) {
            Object item = list.get(i);
            // i is advanced before start is called, so a throwing service cannot cause the same
            // item to be retried.
            i++;
            Startable startable = (Startable) item;
            try {
                startable.start();
            } catch (Throwable th) {
                String message = "OneSignal: Startable service failed: ".concat(startable.getClass().getSimpleName());
                Logging instance = Logging.INSTANCE;
                Logging.log(LogLevel.ERROR, message, th);
            }
        }
        return Unit.INSTANCE;
    }
}
