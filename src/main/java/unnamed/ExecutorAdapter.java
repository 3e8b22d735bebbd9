/*
 * Adapts three kinds of target to Executor, chosen by the type given at construction. Type 0 wraps
 * each runnable in a WrappedRunnable before passing it to another executor, and type 1 posts it to
 * a main-thread handler. Any other type passes the scheduler to zzic.l and then hands it the
 * runnable.
 */
package unnamed;

import com.google.android.gms.measurement.internal.zzhz;
import com.google.android.gms.measurement.internal.zzic;
import com.google.android.gms.measurement.internal.zzlj;

import java.util.concurrent.Executor;

public final class ExecutorAdapter implements Executor {
    public final int type;
    public final Object target;

    public ExecutorAdapter(Object target, int i) { this.type = i; this.target = target; }

    @Override
    public final void execute(Runnable runnable) {
        int i = this.type;
        Object target = this.target;
        switch (i) {
            case 0:
                ((Executor) target).execute(new WrappedRunnable(1, runnable));
                return;
            case 1:
                ((MainThreadHandler) target).handler.post(runnable);
                return;
            default:
                zzhz scheduler = ((zzic) ((zzlj) target).b).g;
                zzic.l(scheduler);
                scheduler.z(runnable);
                return;
        }
    }
}
