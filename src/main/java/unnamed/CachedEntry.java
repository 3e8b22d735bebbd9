/*
 * Holds a named entry whose value is either given up front or computed lazily from a ValueProvider
 * on first read, along with a version, a priority and a creation time; subclasses supply the
 * encoding and the size.
 */
package unnamed;

public abstract class CachedEntry {
    private final String name;
    private int version;
    private Object cachedValue;
    private ValueProvider source;
    private final long createdAt;
    private int priority;

    public CachedEntry(String name, ValueProvider source) {
        this.name = name;
        this.source = source;
        // Creation time is wall-clock milliseconds taken at construction and never changes
        // afterwards.
        this.createdAt = System.currentTimeMillis();
    }

    public CachedEntry(String name, Object value) {
        this.name = name;
        this.cachedValue = value;
        this.createdAt = System.currentTimeMillis();
    }

    public String getName() {
        return name;
    }

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public Object getValue() {
        // Null doubles as the not-computed marker, so a provider that returns null is called again
        // on every read; an entry built from a null value has no provider and keeps returning
        // null.
        if (cachedValue == null && source != null) {
            cachedValue = source.compute();
        }
        return cachedValue;
    }

    public abstract byte[] encode();

    public abstract int getSize();


    public long getCreatedAt() {
        return createdAt;
    }

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    @Override
    public String toString() {
        return super.toString();
    }
}
