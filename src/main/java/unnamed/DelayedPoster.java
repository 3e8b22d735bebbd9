/*
 * Posts a single runnable after a delay to a handler on the main looper, for a MeasurementService;
 * subclasses implement runTask. Scheduling first cancels any pending post and then records the
 * current clock time. Cancelling clears that time. One handler is created lazily and shared by
 * every instance.
 */
package unnamed;

import android.os.Handler;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.measurement.zzcl;

public abstract class DelayedPoster {
    public static volatile zzcl handler;
    public final MeasurementService measurementService;
    public final TaskRunnable postRunnable;
    public volatile long scheduledTime;

    public DelayedPoster(MeasurementService measurementService) {
        Preconditions.h(measurementService);
        this.measurementService = measurementService;
        this.postRunnable = new TaskRunnable(this, measurementService, false, 13);
    }

    public abstract void runTask();

    public final void scheduleDelayed(long delay) {
        // Cancelling first keeps at most one post of this runnable queued. A negative delay
        // therefore only cancels.
        cancelPending();
        if (delay >= 0) {
            MeasurementService measurementService = this.measurementService;
            // scheduledTime records when the post was made, not when it will run.
            this.scheduledTime = measurementService.getClock().currentTimeMillis();
            // A false return from postDelayed means the message was not queued. The failure is
            // only logged, and scheduledTime keeps its value.
            if (!getHandler().postDelayed(this.postRunnable, delay)) {
                measurementService.getLogger().errorLogger.log("Failed to schedule delayed post. time", delay);
            }
        }
    }

    public final void cancelPending() {
        this.scheduledTime = 0L;
        getHandler().removeCallbacks(this.postRunnable);
    }

    public final Handler getHandler() {
        zzcl result;
        // Double-checked locking on the volatile static field. The unlocked read skips the lock
        // once the handler exists, and the second null check under the class lock stops two
        // threads from each creating a handler.
        zzcl cached = handler;
        if (cached != null) {
            return cached;
        }
        synchronized (DelayedPoster.class) {
            if (handler == null) {
                MeasurementService measurementService = this.measurementService;
                handler = new zzcl(measurementService.getContext().getMainLooper());
            }
            result = handler;
        }
        return result;
    }
}
