/*
 * Accepts two nullable strings, but keeps neither of them.
 */
package unnamed;

import org.jetbrains.annotations.Nullable;

public final class StringPair {
    public StringPair(@Nullable String first, @Nullable String second) {
    }
}
