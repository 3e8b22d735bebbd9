/*
 * Opens a tapped saved image in the art result screen, passing its prompt and url as arguments.
 */
package unnamed

import android.os.Bundle
import com.aski.chatgpt.ai.chatbot.R
import com.example.funsolchatgpt.ui.aiArt.AiArtFragment

/** Kind 2: an earlier generation on the art tab opens in the result screen, as from the downloads. */
class ArtClickHandler(private val fragment: AiArtFragment, private val kind: Int) : AiArtListener {
    override fun onItemClick(item: AiArtItem) {
        when (kind) {
            2 -> {
                val bundle = Bundle()
                // The keys prompt and downloadImg carry the item; its id and timestamp are not
                // passed.
                bundle.putString("prompt", item.prompt)
                bundle.putString("downloadImg", item.url)
                fragment.navigationViewModel.navController.navigate(R.id.artResultFragment, bundle)
            }
            else -> error("ArtClickHandler kind $kind")
        }
    }
}
