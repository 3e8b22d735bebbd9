package unnamed;

/**
 * Supplies a value on demand through get.
 */
public interface ValueProvider {
    Object get();

    // CachedEntry asks its provider under this name.
    default Object compute() {
        return get();
    }
}
