/*
 * Wraps a call to the host handler's dispatch as a Runnable; kind 0 and every other kind make the
 * same call.
 */
package unnamed;

public final class TaskRunnable4 implements Runnable {
    public final int kind;
    public final TaskHost host;

    public TaskRunnable4(TaskHost host, int i) {
        this.kind = i;
        this.host = host;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                // host.handler is read when run executes, not at construction.
                this.host.handler.dispatch();
                return;
            default:
                this.host.handler.dispatch();
                return;
        }
    }
}
