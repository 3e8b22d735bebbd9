/*
 * Dispatches on kind. Task clicks and chat feedback return early after their own adapter call, and
 * every remaining kind treats adapter as ArtAdapter2 and calls its onClick function.
 */
package unnamed

import android.view.View

/**
 * Kind 21: a task card's click hands the card to the adapter's page callback. Kind 0: a result page
 * opens its image; 1: a style card becomes the chosen style; 22 and 23: a chat reply is liked or disliked.
 */
class ItemClickListener(private val kind: Int, private val adapter: Any?, private val item: Any?) : () -> Unit, View.OnClickListener {
    // A chat reply's thumbs (ChatAdapter): variant 0 likes, 1 dislikes the reply at position.
    constructor(owner: ChatAdapter, position: Int, variant: Int) : this(22 + variant, owner, position)

    /**
     * Runs the same path with no view, since the view is never read.
     */
    override fun invoke() = onClick(null)

    @Suppress("UNCHECKED_CAST")
    override fun onClick(view: View?) {
        if (kind == 21) {
            (adapter as TaskAdapter).callback?.forwardEvent(item as TaskItem)
            return
        }
        if (kind == 22 || kind == 23) {
            (adapter as ChatAdapter).updateLikeState(item as Int, if (kind == 22) LikeState.LIKE else LikeState.DISLIKE)
            return
        }
        val artAdapter = adapter as ArtAdapter2
        val onClick = artAdapter.onClick as Function1<Any?, Any?>
        when (kind) {
            0 -> onClick(item)
            1 -> {
                val style = item as StyleItem
                // The chosen title is stored and every row rebound before the id goes out, so the
                // rows reflect the choice before the callback runs.
                artAdapter.data = style.title
                artAdapter.notifyDataSetChanged()
                onClick(style.id)
            }
            else -> error("ItemClickListener kind $kind")
        }
    }
}
