/*
 * Cancels a held ScheduledFuture either through Ff.a's cancel, which delegates to J5.b, or when a
 * Task completes.
 */
package unnamed;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.ironsource.Ff;
import com.ironsource.J5;

import java.util.concurrent.ScheduledFuture;

public final class ScheduledFutureCanceller implements Ff.a, OnCompleteListener {
    public final ScheduledFuture future;

    public ScheduledFutureCanceller(ScheduledFuture scheduledFuture) {
        this.future = scheduledFuture;
    }

    @Override
    public void cancel() {
        J5.b(this.future);
    }

    @Override
    public void onComplete(Task task) {
        // false lets a run already in progress finish instead of interrupting it.
        this.future.cancel(false);
    }
}
