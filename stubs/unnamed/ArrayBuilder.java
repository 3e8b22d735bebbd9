// Stand-in for the R8-merged primitive array builder base BooleanArrayBuilder and ByteArrayBuilder extend: a growing array copied out at the end.
package unnamed;

public abstract class ArrayBuilder {
    // The built value, as two names for one step: BooleanArrayBuilder overrides toArray, ByteArrayBuilder build, so
    // each answers through the other.
    public Object toArray() {
        return build();
    }

    public Object build() {
        return toArray();
    }

    public abstract void ensureCapacity(int capacity);

    public abstract int size();
}
