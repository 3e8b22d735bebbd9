/*
 * Positions and counts describe ranges; only onMoved moves a single item between two positions.
 */
package unnamed

// Where a list's range changes go (an adapter, through ViewHolderDelegate kind 3).
interface ListUpdateListener {
    fun onInserted(position: Int, count: Int)

    fun onRemoved(position: Int, count: Int)

    fun onMoved(fromPosition: Int, toPosition: Int)

    fun onChanged(position: Int, count: Int)
}
