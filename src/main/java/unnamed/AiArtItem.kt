package unnamed

/** A row of imageTable: a downloaded art image and the prompt it was made from. */
data class AiArtItem(
    @JvmField val id: Int,
    @JvmField val prompt: String,
    @JvmField val url: String,
    @JvmField val timestamp: String,
)
