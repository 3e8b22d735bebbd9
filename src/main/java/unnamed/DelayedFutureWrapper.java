/*
 * Wraps the ScheduledFuture that a Scheduler returns for a MessageCountHolder bound to this
 * object. Delay and ordering questions are passed on to that future.
 */
package unnamed;

import java.util.concurrent.Delayed;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class DelayedFutureWrapper extends AtomicHelper implements ScheduledFuture {
    public final ScheduledFuture future;

    public DelayedFutureWrapper(Scheduler scheduler) {
        this.future = scheduler.schedule(new MessageCountHolder(this, 16));
    }

    @Override
    public final void cancelFuture() {
        Future future2 = this.future;
        Object obj = this.value;
        // Interrupts the running task only when the inherited value is a Cancellation whose
        // interrupted flag is set. Otherwise the future is cancelled without interrupting.
        future2.cancel(obj instanceof Cancellation && ((Cancellation) obj).interrupted);
    }

    @Override
    public final int compareTo(Object obj) {
        return this.future.compareTo((Delayed) obj);
    }

    @Override
    public final long getDelay(TimeUnit timeUnit) {
        return this.future.getDelay(timeUnit);
    }
}
