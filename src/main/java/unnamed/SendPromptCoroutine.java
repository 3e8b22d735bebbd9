/*
 * Runs as a suspend lambda of two arguments that makes one call to the client's b, passing the
 * request, the parameters, the callback and a PromptCallback built from the shared counter and
 * this index. invoke builds a fresh copy bound to the given continuation and starts it, so each
 * invocation keeps its own label. invokeSuspend is a small state machine: with label 0 it makes
 * the call, and if that suspends, the later resume sees label 1 and only returns Unit.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_genai_prompt.zzaur;
import com.google.android.gms.internal.mlkit_genai_prompt.zzyd;

import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SendPromptCoroutine extends SuspendLambda implements Function2 {
    public int label;
    public final zzyd client;
    public final zzaur request;
    public final PromptParams params;
    public final LiveDataSubject callback;
    public final AtomicInteger counter;
    public final int index;

    /**
     * The 2 passed to the superclass is the arity, which matches the two arguments of Function2.
     */
    public SendPromptCoroutine(zzyd client, zzaur request, PromptParams params, LiveDataSubject callback, AtomicInteger atomicInteger, int i, Continuation continuation) {
        super(2, continuation);
        this.client = client;
        this.request = request;
        this.params = params;
        this.callback = callback;
        this.counter = atomicInteger;
        this.index = i;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        AtomicInteger atomicInteger = this.counter;
        int i = this.index;
        return new SendPromptCoroutine(this.client, this.request, this.params, this.callback, atomicInteger, i, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a CoroutineScope; Unit is passed as the initial result to
        // start the state machine.
        return ((SendPromptCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SuspendState suspendState = SuspendState.COROUTINE_SUSPENDED;
        int label = this.label;
        // Rethrows a failure delivered on resume, so an exception from the suspended call surfaces
        // here before the label is checked.
        ResultKt.throwOnFailure(obj);
        if (label == 0) {
            PromptCallback promptCallback = new PromptCallback(this.counter, this.index, this.params, 1);
            // The label is set before the call, so a resume after suspension skips the call and
            // returns Unit instead of calling b again.
            this.label = 1;
            if (this.client.b(this.request, this.params, true, this.callback, promptCallback, this) == suspendState) {
                return suspendState;
            }
        }
        return Unit.INSTANCE;
    }
}
