/*
 * Holds two objects; the getClass() calls throw NullPointerException on a null argument before
 * either field is set.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class DependencyPair {
   public final Object first;
   public final Object second;

   public DependencyPair(@NotNull Object first, @NotNull Object second) {
      first.getClass();
      second.getClass();
      this.first = first;
      this.second = second;
   }
}
