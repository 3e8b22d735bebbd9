/*
 * Casts the adapter's source to the screen that the kind expects and forwards the click. Kind 7
 * reads the holder's bindingAdapterPosition at click time, not a position captured at bind.
 */
package unnamed

import android.view.View

/** Kind 5: an earlier generation goes to the art tab's listener; 7: a result thumbnail becomes the page shown. */
class ItemClickAction(private val kind: Int, private val adapter: ArtAdapter, private val value: Any?) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            5 -> (adapter.source as AiArtListener).onItemClick(value as AiArtItem)
            7 -> (adapter.source as com.example.funsolchatgpt.ui.aiArt.ArtResultFragment)
                .setCurrentPage((value as ArtResultViewHolder).bindingAdapterPosition)
            else -> error("ItemClickAction kind $kind")
        }
    }
}
