// Stand-in for the R8-merged primitive array builder base BooleanArrayBuilder extends: a growing array copied out at the end.
package unnamed;

public abstract class ArrayBuilder {
    public abstract Object toArray();

    public abstract void ensureCapacity(int capacity);

    public abstract int size();
}
