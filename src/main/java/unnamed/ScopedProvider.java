/*
 * Memoising Provider that caches the delegate's first completed result and then drops the
 * delegate. A null result also counts as cached, because only UNSET marks the empty state.
 */
package unnamed;

public final class ScopedProvider implements Provider {
    public static final Object UNSET = new Object();
    public volatile Provider delegate;
    public volatile Object cachedValue;

    public static Provider wrap(Provider provider) {
        // Wrapping a provider that is already scoped returns it unchanged, so scoping never nests.
        if (provider instanceof ScopedProvider) {
            return provider;
        }
        ScopedProvider scopedProvider = new ScopedProvider();
        scopedProvider.cachedValue = UNSET;
        scopedProvider.delegate = provider;
        return scopedProvider;
    }

    @Override // unnamed.Provider
    public final Object get() {
        // Double-checked locking: the volatile read skips the lock once a value is cached, and the
        // second read inside the lock handles a race with another thread.
        Object result = this.cachedValue;
        Object unset = UNSET;
        if (result == unset) {
            synchronized (this) {
                Object current = this.cachedValue;
                if (current == unset) {
                    Object created = this.delegate.get();
                    // A recursive get on the same thread, inside delegate.get(), can fill
                    // cachedValue first, so both results must be the same object or the cycle is
                    // reported.
                    Object latest = this.cachedValue;
                    if (latest != unset && latest != created) {
                        throw new IllegalStateException("Scoped provider was invoked recursively returning different results: " + latest + " & " + created + ". This is likely due to a circular dependency.");
                    }
                    this.cachedValue = created;
                    // After caching, the delegate is never called again, so it is released.
                    this.delegate = null;
                    return created;
                }
                return current;
            }
        }
        return result;
    }
}
