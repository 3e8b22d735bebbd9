/*
 * Calls loadArtList(2) in the caller's context. It then switches to the main thread to store the
 * list in AppConfig.downloadQueue and submit it to the inspiration adapter.
 */
package unnamed

import com.example.funsolchatgpt.ui.aiArt.ArtResultFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Loads the inspirations for the result screen (kind 1) and keeps them for the next visit. */
class LoadInspirationsTask(private val fragment: ArtResultFragment, continuation: Any?, private val kind: Int) :
    suspend (Any?) -> Unit {

    override suspend fun invoke(receiver: Any?) {
        val items = loadArtList(2)
        // Both the shared queue and the adapter are touched only on the main thread.
        withContext(Dispatchers.Main) {
            AppConfig.downloadQueue = items
            (fragment.inspirationAdapter.dataSource as ListDiffer).submitList(items)
        }
    }
}
