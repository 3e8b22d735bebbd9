/*
 * Suspend lambda that, when run, wraps the stored event in an EventAction, hands it to the holder
 * service's dispatcher and then completes with Unit without suspending. create copies all four
 * captured values into a new instance bound to the given continuation, and invoke calls create and
 * then invokeSuspend, so each invocation runs on a fresh object.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class EmitStateRoutine extends SuspendLambda implements Function1 {
    public final StateHolder emitEvent;
    public final EmitEvent emitState;
    public final NetworkState emitResult;
    public final EmitTarget emitTarget;

    public EmitStateRoutine(StateHolder holder, EmitEvent event, NetworkState result, EmitTarget target, Continuation2<? super EmitStateRoutine> continuation) {
        super(1, continuation);
        this.emitEvent = holder;
        this.emitState = event;
        this.emitResult = result;
        this.emitTarget = target;
    }

    @Override
    public final Continuation2 create(Continuation2 completion) {
        NetworkState result = this.emitResult;
        EmitTarget target = this.emitTarget;
        return new EmitStateRoutine(emitEvent, emitState, result, target, completion);
    }

    @Override
    public final Object invoke(Object p1) {
        return ((EmitStateRoutine) create((Continuation2) p1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.checkFailure($result);
        StateHolder holder = this.emitEvent;
        ActionService service = (ActionService) holder.service;
        EventAction action = new EventAction(this.emitState);
        service.dispatcher.dispatch(action);
        return Unit.INSTANCE;
    }
}
