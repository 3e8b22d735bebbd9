package unnamed;

/**
 * A scope handle that can be closed; use it with try-with-resources.
 */
public interface ClosableResource extends AutoCloseable {}
