// Stand-in for Guava's RegularImmutableList that R8 merged under this name; only its empty form, which the callers
// share.
package unnamed;

public final class EmptyListHolder extends ImmutableList {
    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException("Index: " + index + ", Size: 0");
    }

    @Override
    public int size() {
        return 0;
    }
}
