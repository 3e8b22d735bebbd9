/*
 * Runs runnables by posting them to a Handler, by default one on the main looper. mode is fixed at
 * construction. Modes 1 and 2 reject a null runnable and throw RejectedExecutionException when
 * post returns false because the looper is quitting. Mode 0 and any other mode post and ignore the
 * result.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

public final class MainThreadExecutor implements Executor {
    public final int mode;
    public final Handler handler;

    /**
     * Uses mode 0, so a failed post is silently dropped.
     */
    public MainThreadExecutor() {
        this.mode = 0;
        this.handler = new Handler(Looper.getMainLooper());
    }

    @Override
    public final void execute(Runnable runnable) {
        int currentMode = this.mode;
        Handler target = this.handler;
        switch(currentMode) {
            case 0: {
                target.post(runnable);
                return;
            }
            case 1: {
                // getClass forces a NullPointerException for a null runnable before anything is
                // posted.
                runnable.getClass();
                if(!target.post(runnable)) {
                    throw new RejectedExecutionException(target + " is shutting down");
                }
                return;
            }
            case 2: {
                runnable.getClass();
                if(!target.post(runnable)) {
                    throw new RejectedExecutionException(target + " is shutting down");
                }
                return;
            }
            default: {
                target.post(runnable);
            }
        }
    }

    /**
     * Any mode other than 1 or 2 behaves like mode 0.
     */
    public MainThreadExecutor(Handler handler, int mode) {
        this.mode = mode;
        this.handler = handler;
    }
}
