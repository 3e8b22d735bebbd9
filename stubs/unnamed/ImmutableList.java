// Stand-in for Guava's ImmutableList that R8 merged under this name: a list that refuses changes; only the shared
// empty instance the callers read.
package unnamed;

import java.util.AbstractList;

public abstract class ImmutableList extends AbstractList {
    public static final EmptyListHolder emptyHolder = new EmptyListHolder();
}
