/*
 * For kind 5, turns a permission result map into the art result's download click; any other kind
 * throws IllegalStateException.
 */
package unnamed

import androidx.activity.result.ActivityResultCallback
import com.example.funsolchatgpt.ui.aiArt.ArtResultFragment

/** Kind 5: once every storage permission asked for is granted, the art result's download starts. */
class ActivityResultHandler(private val fragment: ArtResultFragment, private val kind: Int) : ActivityResultCallback<Map<String, Boolean>> {
    override fun onActivityResult(result: Map<String, Boolean>) {
        when (kind) {
            // isNotEmpty matters here: all is true on an empty map, so a request that returns no
            // entries would otherwise start the download.
            5 -> if (result.isNotEmpty() && result.values.all { it }) ArtResultClickListener(fragment, 8).onClick(fragment.binding.downloadBtn)
            else -> error("ActivityResultHandler kind $kind")
        }
    }
}
