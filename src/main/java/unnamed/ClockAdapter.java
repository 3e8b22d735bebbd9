/*
 * Adapter that passes its source to the base class and adds nothing.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class ClockAdapter extends AdapterBase {
    public ClockAdapter(@NotNull AdapterSource source) {
        super(source);
    }
}
