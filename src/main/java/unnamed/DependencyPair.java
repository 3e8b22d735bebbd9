package unnamed;

import org.jetbrains.annotations.NotNull;

/**
 * Holds two values that must not be null.
 */
public final class DependencyPair {
   public final ScopeOwner first;
   public final ScopeEntry second;

   public DependencyPair(@NotNull ScopeOwner first, @NotNull ScopeEntry second) {
      // Throws NullPointerException right away for a null argument.
      first.getClass();
      second.getClass();
      this.first = first;
      this.second = second;
   }
}
