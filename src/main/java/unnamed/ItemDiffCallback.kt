/*
 * Compares list items for a diff pass, with the constructor's type code choosing the class both
 * items are cast to; codes other than 0 to 3 fall back to StyleItem, and an item of another class
 * fails the cast.
 */
package unnamed

class ItemDiffCallback(@JvmField val type: Int) : DiffCallback<Any>() {
    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
        return when (type) {
            0 -> (oldItem as ArtHistoryItem) == newItem as ArtHistoryItem
            1 -> oldItem as StyleItem == newItem as StyleItem
            2 -> oldItem as AiArtItem == newItem as AiArtItem
            3 -> oldItem as ArtResultItem == newItem as ArtResultItem
            else -> oldItem as StyleItem == newItem as StyleItem
        }
    }

    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
        return when (type) {
            // History items count as the same content when their ids match, even if other fields
            // differ.
            0 -> (oldItem as ArtHistoryItem).id == (newItem as ArtHistoryItem).id
            1 -> oldItem as StyleItem == newItem as StyleItem
            2 -> oldItem as AiArtItem == newItem as AiArtItem
            3 -> oldItem as ArtResultItem == newItem as ArtResultItem
            else -> oldItem as StyleItem == newItem as StyleItem
        }
    }
}
