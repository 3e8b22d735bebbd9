/*
 * Adapts one Runnable to two callback interfaces. As a Tasks continuation it runs the runnable and
 * returns a task already completed with null. As x4.b it passes the runnable and the three
 * arguments on to x4.c.
 */
package unnamed;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class RunnableTask implements Continuation, com.applovin.impl.x4.b {
    public final Runnable runnable;

    public RunnableTask(Runnable runnable) {
        this.runnable = runnable;
    }

    @Override // com.google.android.gms.tasks.Continuation
    public Object then(Task task) {
        this.runnable.run();
        return Tasks.forResult(null);
    }

    @Override // com.applovin.impl.x4.b
    public void a(boolean flag, Object first, Object second) {
        com.applovin.impl.x4.c(this.runnable, flag, first, second);
    }
}
