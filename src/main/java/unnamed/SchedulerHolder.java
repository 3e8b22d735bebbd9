/*
 * Builds four shared executors once, when the class loads. Two come from WorkerConfig values 11
 * and 12, and two from DispatchingFunction2 values 9 and 10.
 */
package unnamed;

public abstract class SchedulerHolder {
    public static final TaskExecutor PRIMARY_EXECUTOR;
    public static final TaskExecutor SECONDARY_EXECUTOR;
    public static final TaskScheduler PRIMARY_SCHEDULER;
    public static final TaskScheduler SECONDARY_SCHEDULER;

    static {
        WorkerConfig workerConfig = new WorkerConfig(11);
        // The flag is read once here. All four executors are PlatformExecutor when it is set and
        // DialogBinding otherwise, and later changes to the flag cannot replace these final
        // fields.
        boolean enabled = FeatureFlags.ENABLED;
        PRIMARY_EXECUTOR = enabled ? new PlatformExecutor(workerConfig) : new DialogBinding(workerConfig);
        WorkerConfig workerConfig2 = new WorkerConfig(12);
        SECONDARY_EXECUTOR = enabled ? new PlatformExecutor(workerConfig2) : new DialogBinding(workerConfig2);
        DispatchingFunction2 dispatchingFunction = new DispatchingFunction2(9);
        PRIMARY_SCHEDULER = enabled ? new PlatformExecutor(dispatchingFunction) : new DialogBinding(dispatchingFunction);
        DispatchingFunction2 dispatchingFunction2 = new DispatchingFunction2(10);
        SECONDARY_SCHEDULER = enabled ? new PlatformExecutor(dispatchingFunction2) : new DialogBinding(dispatchingFunction2);
    }
}
