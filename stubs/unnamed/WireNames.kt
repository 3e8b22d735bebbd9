// Stand-in for Wire's runtime lists (Wire is not served), under the R8 names ViewFinder uses.
package unnamed

// MutableOnWriteList: the list it wraps.
class EmptyHolder(@JvmField val items: List<*>)

// Wire's ImmutableList: a read-only copy.
class ImmutableList2<T>(list: List<T>) : AbstractList<T>(), RandomAccess {
    private val copy = ArrayList(list)

    override val size: Int get() = copy.size

    override fun get(index: Int): T = copy[index]
}
