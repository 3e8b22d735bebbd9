/*
 * A broadcast receiver that does its work once, on the first delivery that wins the shared
 * onceFlag. That delivery unregisters the receiver, starts a task wrapping the given converter on
 * the executor, and completes the settable callback with that task. Any later delivery does
 * nothing, because the flag is already set. Whoever creates the receiver keeps the callback and
 * receives the task through it.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

public final class DirectBootReceiver extends BroadcastReceiver {

    /**
     * Shared with whoever created the receiver, so one flag can gate every path that completes the
     * same callback.
     */
    public final AtomicBoolean onceFlag;
    public final Context context;
    public final SettableResult callback;
    public final CompatConverter handler;
    public final Executor executor;

    public DirectBootReceiver(AtomicBoolean onceFlag, Context context, SettableResult callback, CompatConverter handler, Executor executor) {
        this.onceFlag = onceFlag;
        this.context = context;
        this.callback = callback;
        this.handler = handler;
        this.executor = executor;
    }

    @Override
    public final void onReceive(Context receiverContext, Intent intent) {
        // compareAndSet makes the body run at most once even if deliveries race.
        if (this.onceFlag.compareAndSet(false, true)) {
            Context appContext = this.context;

            try {
                appContext.unregisterReceiver(this);
            } catch (IllegalArgumentException e) {
                Log.w("DirectBootUtils", "Failed to unregister receiver", (Throwable) e);
            }

            BaseFuture target = this.callback;
            CompatConverter converter = this.handler;
            Executor runner = this.executor;
            ListenableTask task = new ListenableTask();
            task.work = new AsyncCallableFuture(task, converter);
            runner.execute(task);
            // The callback is completed with the task itself, so it follows the task's outcome
            // rather than a value computed here.
            target.completeWith(task);
        }

    }
}
