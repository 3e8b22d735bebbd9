// Stand-in for ExoPlayer's CacheSpan that R8 merged under this name: a cached byte range of a key, its size and when it was last used.
package unnamed;

public class PoolEntry implements Comparable {
    public final String key;
    public final long position;
    public final long size;
    public final long lastTouchTimestamp;

    public PoolEntry(String key, long position, long size, long lastTouchTimestamp) {
        this.key = key;
        this.position = position;
        this.size = size;
        this.lastTouchTimestamp = lastTouchTimestamp;
    }

    // Same key: by position; else by key.
    @Override
    public int compareTo(Object other) {
        PoolEntry entry = (PoolEntry) other;
        if (!key.equals(entry.key)) {
            return key.compareTo(entry.key);
        }
        return Long.compare(position, entry.position);
    }
}
