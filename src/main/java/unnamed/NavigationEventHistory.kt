package unnamed

import kotlin.collections.emptyList

/**
 * NavigationEventHistory stores the merged history of a navigation event together with the
 * index of the entry that is considered current.
 */
class NavigationEventHistory(
    /**
     * The complete record of entries that have contributed to the current navigation event.
     */
    val mergedHistory: List<Any?>,

    /**
     * The index of the history record that is considered the current state, or -1 if the
     * history is empty.
     */
    val currentIndex: Int
) {
    init {
        // Allowed states: empty history with index -1, or a non-empty history with an index inside
        // it. For three entries, currentIndex must be 0, 1 or 2.
        require(
            (mergedHistory.isEmpty() && currentIndex == -1) ||
                    (mergedHistory.isNotEmpty() && currentIndex in mergedHistory.indices)
        ) {
            "Invalid 'NavigationEventHistory' state: " +
                    " 'currentIndex' must be within the bounds of 'mergedHistory' (or -1 if empty)." +
                    " Received: currentIndex = '$currentIndex', bounds = '${mergedHistory.indices}'."
        }
    }

    /**
     * Creates a default instance without any history.
     */
    constructor() : this(emptyList(), -1)

    /**
     * Equality uses exact class match, so a subclass instance never equals a base instance even
     * with the same fields.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        other as NavigationEventHistory
        if (currentIndex != other.currentIndex) return false
        if (mergedHistory != other.mergedHistory) return false
        return true
    }

    override fun hashCode(): Int {
        // Consistent with equals: equal index and equal list give equal hashes.
        return mergedHistory.hashCode() + currentIndex * 31
    }

    override fun toString(): String {
        return "NavigationEventHistory(currentIndex=$currentIndex, mergedHistory=$mergedHistory)"
    }
}
