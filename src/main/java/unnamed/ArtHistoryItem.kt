package unnamed

/** A row of artPromptTable: a prompt the user generated art for. */
data class ArtHistoryItem(@JvmField val id: Int, @JvmField val prompt: String)
