// Stand-in for Kotlin's unsigned-array iterator that R8 merged under this name; only the UIntArray role the collection uses.
package unnamed

/**
 * Iterates an IntArray, reading each Int as the UInt with the same bits. The kind number chose the
 * array's role in the merged class; only the UIntArray role (5) is built, so it is not read.
 */
class ReadOnlyListIterator(private val array: IntArray, @Suppress("UNUSED_PARAMETER") kind: Int) : Iterator<UInt> {
    private var index = 0

    override fun hasNext(): Boolean = index < array.size

    override fun next(): UInt {
        if (index >= array.size) throw NoSuchElementException(index.toString())
        return array[index++].toUInt()
    }
}
