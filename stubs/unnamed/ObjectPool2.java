// Stand-in for ExoPlayer's Cache that R8 merged under this name; only the call its evictor makes: drop one cached entry.
package unnamed;

public interface ObjectPool2 {
    void removeEntry(PoolEntry entry);
}
