// Stand-in for the R8-merged owner TaskRunnable4 runs for: its handler dispatches the pending work.
package unnamed;

public class TaskHost {
    public interface Handler {
        void dispatch();
    }

    public final Handler handler;

    public TaskHost(Handler handler) {
        this.handler = handler;
    }
}
