package unnamed;

import java.util.TreeSet;

/**
 * Keeps the total size of its entries within a limit by evicting entries
 * in the order of {@link EntryComparator} kind 13.
 */
public final class SizeLimitedCache {
  public final TreeSet entries = new TreeSet(new EntryComparator(13));
  public long currentSize = 0;
  public final long maxSize;

  public SizeLimitedCache(long maxSize) {
    this.maxSize = maxSize;
  }

  public final void trimTo(ObjectPool2 objectPool2, long extra) {
    // Loops until the total plus the extra room fits; each pass drops the first entry in
    // comparator order, so the set must shrink through removeEntry or this never ends.
    while (currentSize + extra > this.maxSize) {
      if (!entries.isEmpty()) {

        PoolEntry firstEntry = (PoolEntry) entries.first();
        synchronized (objectPool2) {
          objectPool2.removeEntry(firstEntry);
        }
      } else {

        // Nothing is left to evict, so the limit cannot be met; stop rather than spin.
        return;
      }
    }
  }

  public final void add(ObjectPool2 objectPool2, PoolEntry entry) {
    entries.add(entry);
    currentSize += entry.size;

    // Trimming after adding may evict the entry just added if it alone exceeds the limit.
    trimTo(objectPool2, 0);
  }
}
