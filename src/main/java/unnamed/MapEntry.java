/*
 * An entry of a SortedArrayMap that orders entries by key and follows the Map.Entry contract for
 * equals and hashCode. Because of that contract, it equals any Map.Entry with an equal key and an
 * equal value. setValue first asks the owning map to confirm it is mutable before it changes
 * anything.
 */
package unnamed;

import java.util.Map;

public final class MapEntry implements Map.Entry, Comparable {
    public final SortedArrayMap owner;
    public final Comparable key;
    public Object value;

    public MapEntry(SortedArrayMap owner, Comparable key, Object value) {
        this.owner = owner;
        this.key = key;
        this.value = value;
    }

    @Override
    public final int compareTo(Object obj) {
        MapEntry other = (MapEntry) obj;
        // A null key on this entry throws NullPointerException, and an argument that is not a
        // MapEntry throws ClassCastException.
        return this.key.compareTo(other.key);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) obj;
            Object key = entry.getKey();
            Comparable comparable = this.key;
            // Keys and values are compared null-safely, so two entries whose keys and values are
            // both null are equal.
            if (comparable == null ? key == null : comparable.equals(key)) {
                Object value = entry.getValue();
                if (this.value == null ? value == null : this.value.equals(value)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final int hashCode() {
        Comparable comparable = this.key;
        int keyHash = comparable == null ? 0 : comparable.hashCode();
        Object obj = this.value;
        // For example, an entry whose key and value are both null hashes to 0 ^ 0 = 0.
        return keyHash ^ (obj != null ? obj.hashCode() : 0);
    }

    @Override
    public final Object setValue(Object obj) {
        // If ensureMutable throws, the method exits before the value is replaced, so the old value
        // stays in place.
        this.owner.ensureMutable();
        Object previous = this.value;
        this.value = obj;
        return previous;
    }

    @Override
    public final String toString() {
        return this.key + "=" + this.value;
    }
}
