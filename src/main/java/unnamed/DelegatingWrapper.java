/*
 * Wraps a non-null ScopeOwner so it can be used where a ScopeProvider is expected.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class DelegatingWrapper implements ScopeProvider {
    public final ScopeOwner delegate;

    public DelegatingWrapper(@NotNull ScopeOwner scopeOwner) {
        // Calling getClass dereferences the argument, so a null owner throws NullPointerException
        // before it is stored.
        scopeOwner.getClass();
        this.delegate = scopeOwner;
    }
}
