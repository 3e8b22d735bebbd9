// Stand-in for the image loader's array pool: PooledBufferedOutputStream takes a buffer from it and gives it back.
package unnamed;

public interface BytePool {
    Object get(int size, Class type);

    void put(Object array);
}
