/*
 * Runs a subclass's execute() and sends any Exception it throws to onError, which by default fails
 * the attached TaskCompletionSource. With the no-argument constructor there is no source, so
 * errors are dropped unless a subclass overrides onError.
 */
package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;

public abstract class TaskRunnable2 implements Runnable {
    public final TaskCompletionSource taskSource;

    public void onError(Exception exception) {
        TaskCompletionSource taskCompletionSource = this.taskSource;
        if (taskCompletionSource != null) {
            // trySetException leaves an already completed task as it is instead of throwing.
            taskCompletionSource.trySetException(exception);
        }
    }

    public abstract void execute();

    public TaskRunnable2(TaskCompletionSource taskCompletionSource) {
        this.taskSource = taskCompletionSource;
    }

    public TaskRunnable2() {
        this.taskSource = null;
    }

    @Override
    public final void run() {
        try {
            execute();
        } catch (Exception e2) {
            onError(e2);
        }
    }
}
