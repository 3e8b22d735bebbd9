/*
 * Final class built from two non-null strings and a boolean flag.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class FlaggedStringPair {

    public FlaggedStringPair(@NotNull String name, @NotNull String signature, boolean flag) {
    }
}
