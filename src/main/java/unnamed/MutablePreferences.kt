/*
 * Holds a mutable map of preference keys to values behind a mutation guard. setValue and put call
 * validate before changing anything, and validate throws once the guard's AtomicBoolean is set.
 * Sets are stored as unmodifiable copies and byte arrays as copies. asMap returns an unmodifiable
 * snapshot whose byte arrays are copied again. equals and hashCode compare byte arrays by content,
 * so two instances holding equal bytes under the same keys count as equal.
 */
package unnamed

import java.util.Collections
import java.util.LinkedHashMap
import java.util.concurrent.atomic.AtomicBoolean

class MutablePreferences constructor(
    val values: MutableMap<PreferenceKey, Any>,
    z: Boolean
) {

    /**
     * Starts from an empty LinkedHashMap, so entries keep their insertion order.
     */
    constructor(z: Boolean) : this(LinkedHashMap(), z)

    /**
     * The state of this guard is cast to AtomicBoolean in validate, and a true value blocks all
     * further mutation.
     */
    val mutationGuard = ViewHolderDelegate(z)

    // Byte arrays are copied so the returned map cannot change the stored values.
    fun asMap(): Map<PreferenceKey, Any> {
        val copy = values.entries.associate { entry ->
            val value = entry.value
            if (value is ByteArray) {
                Pair(entry.key, value.copyOf())
            } else {
                Pair(entry.key, entry.value)
            }
        }
        return Collections.unmodifiableMap(copy)
    }

    fun validate() {
        // Returns normally while the flag is false; otherwise CoroutineErrors.throwIllegalState
        // raises the error.
        if (!(mutationGuard.state as AtomicBoolean).get()) {
            return
        }
        CoroutineErrors.throwIllegalState("Do mutate preferences once returned to DataStore.")
    }

    fun put(key: PreferenceKey, value: Any?) {
        setValue(key, value)
    }

    fun setValue(key: PreferenceKey, value: Any?) {
        val self = this
        self.validate()
        // A null value removes the key rather than storing null.
        if (value == null) {
            self.validate()
            self.values.remove(key)
        } else if (value is Set<*>) {
            // The incoming set is copied and wrapped, so later changes to the caller's set do not
            // reach the stored value, and the stored set cannot be modified.
            val copy = value.toSet()
            val unmodifiable = Collections.unmodifiableSet(copy)
            self.values[key] = unmodifiable
        } else if (value is ByteArray) {
            val bytesCopy = value.copyOf()
            self.values[key] = bytesCopy
        } else {
            self.values[key] = value
        }
    }

    override fun equals(other: Any?): Boolean {
        val self = this
        if (other !is MutablePreferences) {
            return false
        }
        val otherMap = other.values
        val thisMap = self.values
        if (otherMap === thisMap) {
            return true
        }
        // Once the sizes match, it is enough to check that every entry of the other map is present
        // here with an equal value, because map keys are distinct.
        if (otherMap.size != thisMap.size) {
            return false
        }
        if (otherMap.isEmpty()) {
            return true
        }
        val otherEntries = otherMap.entries
        val iter = otherEntries.iterator()
        while (iter.hasNext()) {
            val entry = iter.next()
            val key = entry.key
            val thisValue = thisMap[key]
            var ok = false
            if (thisValue != null) {
                val otherValue = entry.value
                // Arrays are compared by content because == on arrays only compares identity; a
                // byte array on one side against any other type on the other counts as unequal.
                if (otherValue is ByteArray) {
                    if (thisValue is ByteArray) {
                        ok = otherValue.contentEquals(thisValue)
                    } else {
                        ok = false
                    }
                } else {
                    ok = otherValue == thisValue
                }
            }
            if (!ok) {
                return false
            }
        }
        return true
    }

    override fun hashCode(): Int {
        val self = this
        // Sums only the value hashes, so the result does not depend on iteration order and ignores
        // keys; byte arrays use contentHashCode to stay consistent with equals.
        var acc = 0
        val entries = self.values.entries
        val iter = entries.iterator()
        while (iter.hasNext()) {
            val entry = iter.next()
            val v = entry.value
            val contrib = if (v is ByteArray) {
                v.contentHashCode()
            } else {
                v.hashCode()
            }
            acc += contrib
        }
        return acc
    }

    override fun toString(): String {
        // Produces one indented "key = value" line per entry inside braces, for example "{\n  a =
        // 1,\n  b = 2\n}".
        return values.entries.joinToString(separator = ",\n", prefix = "{\n", postfix = "\n}") { entry ->
            "  ${entry.key} = ${entry.value}"
        }
    }
}
