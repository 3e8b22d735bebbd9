// Stand-in for Kotlin's AbstractList base under its R8 name (AbstractRandomAccessList extends it).
package unnamed;

public abstract class BaseList extends java.util.AbstractList {
    // Kotlin's AbstractList companion, which holds the index and range checks.
    public static final RangeChecks Companion = RangeChecks.INSTANCE;

    public BaseList() {
    }

    // Starts the list with the given modification count.
    public BaseList(int modCount) {
        this.modCount = modCount;
    }

    // Kotlin's size property; size() reads it.
    public abstract int getSize();

    @Override
    public int size() {
        return getSize();
    }
}
