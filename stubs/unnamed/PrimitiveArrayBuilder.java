// Stand-in for kotlinx-serialization's primitive array builder base under its R8 name: a growing array that builds its result.
package unnamed;

public abstract class PrimitiveArrayBuilder {
    public abstract Object build();

    public abstract void ensureCapacity(int capacity);

    public abstract int getSize();
}
