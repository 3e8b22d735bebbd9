/*
 * Abstract base type that only marks subclasses as plain Runnable tasks.
 */
package unnamed;

public abstract class AbstractRunnableTask
    implements Runnable {}
