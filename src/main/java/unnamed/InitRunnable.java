/*
 * Defers one of two static calls that each take a context, a config and a listener, so the call
 * can run later on any executor; an action code fixed at construction picks which one.
 */
package unnamed;

import android.content.Context;

import com.ironsource.Ae;

public final class InitRunnable implements Runnable {
    public final int action;
    public final Context context;
    public final com.ironsource.te config;
    public final com.ironsource.re listener;

    public InitRunnable(Context context, com.ironsource.te config, com.ironsource.re listener, int i) {
        this.action = i;
        this.context = context;
        this.config = config;
        this.listener = listener;
    }

    @Override
    public final void run() {
        // Only action 0 selects the first call; every other value runs the second.
        switch (this.action) {
            case 0:
                Ae.e(this.context, this.config, this.listener);
                return;
            default:
                Ae.k(this.context, this.config, this.listener);
                return;
        }
    }
}
