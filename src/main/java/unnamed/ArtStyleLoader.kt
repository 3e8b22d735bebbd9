/*
 * Loads art lists on IO and hands them to AiArtUpdateTask on the caller's context. loadArtList
 * makes the network call and never throws except on cancellation.
 */
package unnamed

import android.util.Log
import com.example.funsolchatgpt.api.airArt.CommonAiArt
import com.example.funsolchatgpt.api.airArt.RetrofitAirArtClient
import com.example.funsolchatgpt.ui.aiArt.AiArtFragment
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Fills the art tab's lists: kind 0 samplers, 1 styles, 2 inspirations, 3 the advanced sheet's samplers. */
class ArtStyleLoader(private val fragment: AiArtFragment, continuation: Any?, private val kind: Int) :
    suspend (Any?) -> Any? {

    override suspend fun invoke(receiver: Any?): Any? {
        when (kind) {
            0, 1 -> AiArtUpdateTask(withContext(Dispatchers.IO) { loadArtList(kind) }, fragment, kind).run()
            // Inspirations are applied with update kind 3, not 2.
            2 -> AiArtUpdateTask(withContext(Dispatchers.IO) { loadArtList(2) }, fragment, 3).run()
            else -> {
                // The advanced sheet loads samplers only when none are held yet, then fills its
                // spinner with their titles.
                if (fragment.suggestions.isEmpty()) {
                    AiArtUpdateTask(withContext(Dispatchers.IO) { loadArtList(0) }, fragment, 0).run()
                }
                fragment.advanceSheetBinding.filterSpinner.setItems(fragment.suggestions.map { it.title })
            }
        }
        return Unit
    }
}

/** Samplers (0), styles (1) or inspirations (2) from the art API; empty when the request fails. */
suspend fun loadArtList(kind: Int): ArrayList<StyleItem> {
    val items = ArrayList<StyleItem>()
    val authorization = AppConfig.decryptedValue
    // Prepended to each image path the API returns.
    val storage = RetrofitAirArtClient.storageUrl
    try {
        when (kind) {
            // Samplers have no image, so their third field is empty.
            0 -> CommonAiArt.service.getSamplingMethods(authorization).body()?.data
                ?.mapTo(items) { StyleItem(it.id, it.title, "") }
            // An inspiration with no images makes first() throw; mapTo has already added the
            // earlier items, so the catch returns a partial list.
            1 -> CommonAiArt.service.getStyles(authorization).body()?.data
                ?.mapTo(items) { StyleItem(it.id, it.title, storage + it.image) }
            else -> CommonAiArt.service.getAiArtInspiration(authorization).body()?.data
                ?.mapTo(items) { StyleItem(it.id, it.generationInfo.prompt, storage + it.images.first().image) }
        }
    } catch (e: CancellationException) {
        // Rethrown so that cancelling the caller still stops it instead of returning an empty
        // list.
        throw e
    } catch (e: Exception) {
        Log.e("ExceptionCaught", "Exception", e)
    }
    return items
}
