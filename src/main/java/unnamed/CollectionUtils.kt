/*
 * Sorts the list in place by natural order; elements must be mutually Comparable.
 */
package unnamed

import java.util.Collections

/**
 * Natural-order sort under its R8 name.
 */
object CollectionUtils {
    @JvmStatic
    fun sort(list: MutableList<*>) {
        @Suppress("UNCHECKED_CAST")
        Collections.sort(list as MutableList<Any?>, null)
    }
}
