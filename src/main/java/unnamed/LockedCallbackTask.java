/*
 * Runs a subclass's work while holding the lock taken from the zaar holder, and skips the work if
 * the thread was interrupted.
 */
package unnamed;

import android.os.Handler;

import com.google.android.gms.common.api.internal.zaar;

import java.util.concurrent.locks.Lock;

public abstract class LockedCallbackTask implements Runnable {
    public final zaar holder;

    public LockedCallbackTask(zaar holder) {
        this.holder = holder;
    }

    public final void run() {
        zaar holder = this.holder;
        Lock lock = holder.b;
        // The lock is taken before try, so finally releases only a lock that is actually held.
        lock.lock();
        try {
            // Thread.interrupted also clears the thread's interrupt flag.
            if (!Thread.interrupted()) {
                // Only a RuntimeException is caught and passed on; other throwables still
                // propagate after the unlock.
                runLocked();
            }
        } catch (RuntimeException runtimeException) {
            // Hand the failure over to the handler as message 2
            Handler handler = holder.a.e;
            handler.sendMessage(handler.obtainMessage(2, runtimeException));
        } finally {
            lock.unlock();
        }
    }

    public abstract void runLocked();
}
