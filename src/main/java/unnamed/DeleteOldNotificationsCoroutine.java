/*
 * Suspend lambda that removes rows from the notification table whose created_time lies more than a
 * week before the current time, then completes without suspending.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DeleteOldNotificationsCoroutine extends SuspendLambda implements Function2 {
   public final NotificationStore store;

   public DeleteOldNotificationsCoroutine(NotificationStore store, Continuation2<? super DeleteOldNotificationsCoroutine> continuation) {
      super(2, continuation);
      this.store = store;
   }

   @Override
   public final Continuation2 create(Object value, Continuation2 continuation) {
      return new DeleteOldNotificationsCoroutine(this.store, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      return ((DeleteOldNotificationsCoroutine)this.create((CoroutineScope)scope, (Continuation2)continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      CoroutineUtils.throwOnFailure(result);
      NotificationStore store = this.store;
      ((TimeSource)store.timeSource).getClass();
      // The cutoff is in seconds since the epoch; for example, a current time of 1,700,000,000 s
      // gives 1,700,000,000 − 604,800 = 1,699,395,200.
      String[] args = new String[1];
      // one week ago, in seconds
      args[0] = String.valueOf(System.currentTimeMillis() / 1000L - 604800L);
      args[0].getClass();
      ((DatabaseHolder)store.database).database().delete("notification", "created_time < ?", args);
      return Unit.INSTANCE;
   }
}
