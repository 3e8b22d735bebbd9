package unnamed

/**
 * Indexing from a list's end under its R8 name.
 */
object ListHelpers {
    /**
     * Position counts from one: position 1 returns the last element.
     */
    @JvmStatic
    fun <T> elementFromEnd(position: Int, list: List<T>): T = list[list.size - position]
}
