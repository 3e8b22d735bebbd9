// Stand-in for Guava's RegularImmutableMap (keys and values packed in one array) that R8 merged under this name;
// only the members the library roles call.
package unnamed;

import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * With no hash table here, get scans entrySet through AbstractMap; Guava's RegularImmutableMap
 * hashes keys.
 */
public final class PackedImmutableMap extends AbstractMap {
    // key 0, value 0, key 1, value 1, ...
    public final Object[] alternatingKeysAndValues;
    public final int entryCount;

    public PackedImmutableMap(Object[] alternatingKeysAndValues, int entryCount) {
        this.alternatingKeysAndValues = alternatingKeysAndValues;
        this.entryCount = entryCount;
    }

    @Override
    public Set<Map.Entry> entrySet() {
        final ImmutableEntrySet entries = new ImmutableEntrySet(this);
        return new AbstractSet<Map.Entry>() {
            @Override
            public Iterator<Map.Entry> iterator() {
                return entries.iterator();
            }

            @Override
            public int size() {
                return entryCount;
            }
        };
    }
}
