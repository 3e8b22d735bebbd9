// Stand-in for the R8-merged holder of Guava's shared empty list.
package unnamed;

import java.util.List;

public final class EmptyLists {
    public static final List EMPTY = ImmutableList.emptyHolder;

    private EmptyLists() {
    }
}
