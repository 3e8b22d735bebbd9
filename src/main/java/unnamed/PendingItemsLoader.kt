/*
 * Has the repository prepare, appends all it loads to the holder's items, then clears marked on
 * every item. size is read after the append, so older items are cleared too.
 */
package unnamed

class PendingItemsLoader(private val holder: ChannelHolder) : suspend () -> Unit {

    override suspend fun invoke() {
        (holder.itemSource as ItemRepository).prepareItems()
        val pendingItems = holder.items
        val loaded = (holder.itemSource as ItemRepository).loadItems()
        pendingItems.addAll(loaded as Collection<PendingItem>)
        // Clear the mark on every item once the loaded ones are added.
        val items = holder.items
        val size = items.size
        var i = 0
        while (i < size) {
            val item = items[i]
            i++
            (item as PendingItem).marked = false
        }
    }
}
