// Stand-in for the R8-merged holder of a library's shared background executor; only the members ConfigConstants uses.
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ExecutorHolder {
    public static final ExecutorHolder instance = new ExecutorHolder();

    private volatile ExecutorService executor;

    private ExecutorHolder() {
    }

    // Builds the shared executor on first call; later calls keep the same one.
    public synchronized void ensureInitialized() {
        if (executor == null) {
            executor = Executors.newSingleThreadExecutor(r -> {
                Thread thread = new Thread(r, "ExecutorHolder");
                thread.setDaemon(true);
                return thread;
            });
        }
    }

    public ExecutorService executor() {
        ensureInitialized();
        return executor;
    }
}
