/*
 * Suspend block that tells an adapter one item position was removed, shaped as a two-argument
 * function for coroutine builders. invoke builds a fresh instance through create, carrying the
 * adapter, position and kind with the given continuation, then runs invokeSuspend with Unit.
 * invokeSuspend throws any failure result passed in. Otherwise it calls notifyItemRemoved for the
 * stored position and returns Unit without suspending. Kind 0 and any other kind take the same
 * steps.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RemoveItemCoroutine extends SuspendBlock implements Function2 {

  public final int kind;
  public final ArtAdapter adapter;
  public final int position;

  public RemoveItemCoroutine(ArtAdapter adapter, int position, Continuation2 continuation, int kind) {
    // Arity 2 matches the scope and continuation arguments of invoke.
    super(2, continuation);
    this.kind = kind;
    this.adapter = adapter;
    this.position = position;
  }

  @Override
  public final Continuation2 create(Object obj, Continuation2 continuation) {
    switch (kind) {
      case 0:
        int itemPosition = position;
        return new RemoveItemCoroutine(adapter, itemPosition, continuation, 0);
      default:
        int otherPosition = position;
        return new RemoveItemCoroutine(adapter, otherPosition, continuation, 1);
    }
  }

  @Override
  public final Object invoke(Object obj, Object continuation) {
    switch (kind) {
      case 0:
        RemoveItemCoroutine coroutine = (RemoveItemCoroutine) this.create((CoroutineScopeRef) obj, (Continuation2) continuation);
        return ((RemoveItemCoroutine) coroutine).invokeSuspend(Unit.INSTANCE);
      default:
        RemoveItemCoroutine otherCoroutine = (RemoveItemCoroutine) this.create((CoroutineScopeRef) obj, (Continuation2) continuation);
        return ((RemoveItemCoroutine) otherCoroutine).invokeSuspend(Unit.INSTANCE);
    }
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    switch (kind) {
      case 0: {
        CoroutineMarkers suspended = CoroutineMarkers.COROUTINE_SUSPENDED;
        // A failed resume result is thrown here before the adapter is touched.
        CoroutineUtils.throwOnFailure(obj);
        ((androidx.recyclerview.widget.k) adapter).notifyItemRemoved(position);

        return Unit.INSTANCE;
      }
      default: {
        CoroutineMarkers suspended = CoroutineMarkers.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(obj);
        ((androidx.recyclerview.widget.k) adapter).notifyItemRemoved(position);
        return Unit.INSTANCE;
      }
    }
  }
}
