// Stand-in for Gson's UnsafeAllocator base under its R8 name: makes an instance of a class without its constructor; each allocator answers under one of two names.
package unnamed;

public abstract class InstanceAllocator {
    public Object newInstance(Class<?> type) throws Exception {
        return construct(type);
    }

    public Object construct(Class<?> type) throws Exception {
        throw new UnsupportedOperationException("Cannot allocate " + type);
    }
}
