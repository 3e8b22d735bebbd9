package unnamed

/** One generated image; explicit ones are shown as a flat colour, never loaded. */
data class ArtResultItem(
    @JvmField val url: String,
    @JvmField val watermarkedImageUrl: String,
    @JvmField val isExplicit: Boolean,
)
