/*
 * Keeps one ChannelEvent per WorkGenerationalId, creating entries lazily with getOrCreate and
 * dropping them by single id or by all generations of a workSpecId.
 */
package unnamed

class WorkGenerationalCache(mode: Int) {

    // Mode 1 keeps insertion order, any other mode keeps access order
    val cache: LinkedHashMap<WorkGenerationalId, ChannelEvent> =
            when (mode) {
                1 -> LinkedHashMap()
                else -> LinkedHashMap(0, 0.75f, true)
            }

    fun remove(id: WorkGenerationalId): ChannelEvent? {
        return cache.remove(id)
    }

    fun removeAll(workSpecId: String): List<ChannelEvent> {
        // Matches are collected first, because removing from cache while iterating its entries
        // would throw ConcurrentModificationException.
        val map = LinkedHashMap<WorkGenerationalId, ChannelEvent>()
        for (entry in cache.entries) {
            if (entry.key.workSpecId == workSpecId) {
                map.put(entry.key, entry.value)
            }
        }
        for (key in map.keys) {
            cache.remove(key)
        }
        return map.values.toList()
    }

    fun getOrCreate(id: WorkGenerationalId): ChannelEvent {
        // In access-order mode this lookup also moves a found entry to the end of the iteration
        // order.
        var event = cache[id]
        if (event == null) {
            event = ChannelEvent(id)
            cache.put(id, event)
        }
        return event
    }

}
