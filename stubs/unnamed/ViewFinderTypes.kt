// Stand-ins for the remaining library types R8 merged into ViewFinder (their library is not served here).
package unnamed

interface Serializable2

class EmptyStore(@JvmField val kind: Int)

// A predicate over list elements.
interface ElementFilter {
    fun apply(element: Any?): Boolean
}
