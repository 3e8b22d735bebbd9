/*
 * Pairs a nullable name with a Descriptor in public final fields, each assigned once by the
 * constructor.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class NamedRef {

    public final String name;

    public final Descriptor descriptor;

    public NamedRef(@Nullable String name, @NotNull Descriptor descriptor) {
        this.name = name;
        this.descriptor = descriptor;
    }
}
