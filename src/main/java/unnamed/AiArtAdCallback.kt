/*
 * Interstitial callback for the art screen; a failed ad and a dismissed ad run the same branch.
 */
package unnamed

import com.example.funsolchatgpt.ui.aiArt.AiArtFragment

// Kind 0: the art request goes on once the interstitial is over or was not shown.
class AiArtAdCallback(private val fragment: AiArtFragment, private val kind: Int) : AdController {
    override fun onAdFailed() {
        when (kind) {
            0 -> fragment.generateImage()
            else -> error("AiArtAdCallback kind $kind")
        }
    }

    /**
     * Delegates, so both outcomes stay in step when a kind is added.
     */
    override fun onAdDismissed() = onAdFailed()
}
