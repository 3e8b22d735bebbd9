// Stand-in for Guava's ImmutableList.Builder that R8 merged under this name; only the members the library roles call.
package unnamed;

import java.util.Arrays;

public final class ImmutableListBuilder {
    private Object[] contents = new Object[4];
    private int size;

    // Null elements are refused, as in Guava.
    public ImmutableListBuilder add(Object element) {
        if (element == null) {
            throw new NullPointerException("at index " + size);
        }
        if (size == contents.length) {
            contents = Arrays.copyOf(contents, size * 2);
        }
        contents[size++] = element;
        return this;
    }

    // The list gets its own copy, so adding more afterwards does not change it.
    public RegularImmutableList build() {
        return size == 0 ? RegularImmutableList.EMPTY : new RegularImmutableList(Arrays.copyOf(contents, size));
    }
}
