// Stand-in for Guava's RegularImmutableMap that R8 merged under this name: keys and values in parallel arrays.
// Only the members the library roles call.
package unnamed;

import java.util.Objects;

public final class RegularMap {
    public final Object[] keys;
    public final Object[] values;
    public final int count;

    public RegularMap(Object[] keys, Object[] values) {
        this.keys = keys;
        this.values = values;
        this.count = keys.length;
    }

    // Null when the key is absent.
    public Object get(Object key) {
        // Scans each key in turn; Guava's map hashes the key instead.
        for (int i = 0; i < count; i++) {
            if (Objects.equals(keys[i], key)) {
                return values[i];
            }
        }
        return null;
    }
}
