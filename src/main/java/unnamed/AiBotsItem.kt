package unnamed

/**
 * One row of the bot lists: a category header (character null) or a bot of that category.
 */
class AiBotsItem(
    @JvmField val isHeader: Boolean,
    @JvmField val category: InterestCategory?,
    @JvmField val character: CharacterData?
)
