/*
 * Hands a tapped saved image, with its prompt and url, to its handler.
 */
package unnamed

/** Taps on the art tab's earlier generations. */
interface AiArtListener {
    fun onItemClick(item: AiArtItem)
}
