// Stand-in for the R8-merged list buffer (a synchronized-by-caller list of pending items); only the members its users call.
package unnamed

class ItemBuffer {
    // Callers lock on this list while they snapshot it.
    @JvmField
    val items: MutableList<Any?> = ArrayList()

    fun add(item: Any?) {
        synchronized(items) { items.add(item) }
    }
}
