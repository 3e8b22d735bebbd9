/*
 * A read-only Map.Entry pair. equals compares key and value with ==, but only against other
 * ReadOnlyMapEntry objects; hashCode mixes both with 31, counting null as 0.
 */
package unnamed

public class ReadOnlyMapEntry<K, V>(
    override val key: K,
    override val value: V
) : Map.Entry<K, V> {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ReadOnlyMapEntry<*, *>) return false

        if (key != other.key) return false
        if (value != other.value) return false

        return true
    }

    override fun hashCode(): Int {
        var result = key?.hashCode() ?: 0
        result = 31 * result + (value?.hashCode() ?: 0)
        return result
    }

    override fun toString() = "MapEntry(key=$key, value=$value)"
}
