/*
 * Pairs a ryw token with an optional delay, which may be null.
 */
package unnamed

data class RywData(
    val rywToken: String,

    val rywDelay: Long?
)
