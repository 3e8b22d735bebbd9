/*
 * Entry i holds i + 1, so ordinal 3 maps to list 4.
 */
package unnamed

/**
 * InterestCategory ordinal to the number of its list in AiBotViewModel (1 = firstCategoryBots).
 */
object AiBotCategoryMapping {
    @JvmField
    val caseByOrdinal = IntArray(InterestCategory.values().size) { it + 1 }
}
