/*
 * Presents an IntArray as a read-only Collection<UInt>, where each UInt is stored with the same 32
 * bits as an Int.
 */
package unnamed

import java.util.Arrays

class ReadOnlyUIntArrayCollection(
    private val storage: IntArray
) : Collection<UInt> {

    override val size: Int
        get() = storage.size

    override fun contains(element: UInt): Boolean {
        // toInt keeps the bits, so 4294967295u matches -1 in storage.
        return storage.contains(element.toInt())
    }

    override fun containsAll(elements: Collection<UInt>): Boolean {
        if (!elements.isEmpty()) {
            // Each element is checked as Any?, so an element that is not a UInt returns false
            // rather than failing a cast; an empty argument gives true.
            for (item in elements as Collection<Any?>) {
                if (item !is UInt || !contains(item)) {
                    return false
                }
            }
            return true
        }
        return true
    }

    override fun isEmpty(): Boolean {
        return storage.size == 0
    }

    override fun iterator(): Iterator<UInt> {
        return ReadOnlyListIterator(storage, 5)
    }

    override fun equals(other: Any?): Boolean {
        if (other is ReadOnlyUIntArrayCollection) {
            val otherStorage = other.storage
            if (storage == otherStorage) {
                return true
            }
            return false
        }
        return false
    }

    override fun hashCode(): Int {
        // The hash is computed from the array's contents, so arrays holding the same values
        // produce the same hash.
        return Arrays.hashCode(storage)
    }

    override fun toString(): String {
        return "UIntArray(storage=${Arrays.toString(storage)})"
    }
}
