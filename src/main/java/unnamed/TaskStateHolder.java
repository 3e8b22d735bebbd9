/*
 * A future that holds a Task while pending, describes itself by that task, and drops the reference
 * once done, after which the description is empty.
 */
package unnamed;

import com.google.android.gms.tasks.Task;

public final class TaskStateHolder extends BaseListenableFuture
{
    public Task task;

    @Override
    public final void afterDone() {
        this.task = null;
    }

    @Override
    public final String pendingToString() {
        final Task task = this.task;
        if (task == null) {
            return "";
        }
        return task.toString();
    }
}
