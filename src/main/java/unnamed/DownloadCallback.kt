/*
 * A two-argument callback whose only kind, 0, clears the fragment's loading flag for every success
 * and position value, failures included. Other kinds throw.
 */
package unnamed

import com.example.funsolchatgpt.ui.aiArt.ArtResultFragment

/** Kind 0: the result screen's download was handed over, so another one may start. */
class DownloadCallback(private val fragment: ArtResultFragment, private val kind: Int) : (Boolean, Int) -> Unit {
    override fun invoke(success: Boolean, position: Int) {
        when (kind) {
            0 -> fragment.loading = false
            else -> error("DownloadCallback kind $kind")
        }
    }
}
