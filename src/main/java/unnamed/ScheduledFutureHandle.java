package unnamed;

import java.util.concurrent.ScheduledFuture;

/**
 * Wraps a ScheduledFuture so it can be cancelled through the Cancellable interface.
 */
public final class ScheduledFutureHandle implements Cancellable {
   public final ScheduledFuture future;

   public ScheduledFutureHandle(ScheduledFuture future) {
      super();
      this.future = future;
   }

   @Override
   public final void cancel() {
      // Passing false means a task that is already running is not interrupted; only runs that have
      // not started are prevented.
      this.future.cancel(false);
   }

   @Override
   public final String toString() {
      return "DisposableFutureHandle[" + this.future + ']';
   }
}
