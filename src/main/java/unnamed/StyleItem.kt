package unnamed

/** An art style, sampler or inspiration as the art lists show it: id, title and image. */
data class StyleItem(@JvmField val id: Int, @JvmField val title: String, @JvmField val url: String)
