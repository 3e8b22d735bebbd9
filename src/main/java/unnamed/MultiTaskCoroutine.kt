/*
 * Kind 0 requests AI art images for an art result screen and hands the result to that screen on
 * the main thread. Each reply path is joined to the storage base URL to form a full address. The
 * list, which is empty on any failure, goes to AiArtPromptCoroutine kind 4.
 */
package unnamed

import android.util.Log
import com.example.funsolchatgpt.api.airArt.CommonAiArt
import com.example.funsolchatgpt.api.airArt.RetrofitAirArtClient
import com.example.funsolchatgpt.api.airArt.body.AiArtBody
import com.example.funsolchatgpt.clean.presentation.fragments.splash.SplashFragment
import com.example.funsolchatgpt.ui.aiArt.ArtResultFragment
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Several coroutine bodies share this class; `kind` selects the one that runs. Launched as blocks, they
// return Unit.
class MultiTaskCoroutine private constructor(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?
) : suspend (Any?) -> Unit {

    /**
     * This constructor always selects kind 0 and ignores the continuation.
     */
    constructor(fragment: ArtResultFragment, body: AiArtBody, continuation: Any?) : this(0, fragment, body)

    // Kinds 16 and 17: splash steps that only MultiRoleDelegate.onSplashReady starts, which nothing calls
    // (the splash runs SplashTask); their bodies are not here.
    constructor(fragment: SplashFragment, continuation: Any?, kind: Int) : this(kind, fragment, null)

    /**
     * Any kind other than 0 throws IllegalStateException, including the splash kinds.
     */
    override suspend fun invoke(receiver: Any?) = when (kind) {
        0 -> generateArt(first as ArtResultFragment, second as AiArtBody)
        else -> error("MultiTaskCoroutine kind $kind")
    }

    /** A failed request shows as an empty result. */
    private suspend fun generateArt(fragment: ArtResultFragment, body: AiArtBody) {
        val results = ArrayList<ArtResultItem>()
        try {
            val response = CommonAiArt.service.getAiArtImages(AppConfig.decryptedValue, body)
            val answer = response.body()
            // Both conditions are needed: a successful HTTP response and a body status of
            // "success". If either fails, results stays empty.
            if (response.isSuccessful && answer?.status == "success") {
                val storage = RetrofitAirArtClient.storageUrl
                // Each reply image becomes one item. For example, the storage base followed by the
                // image path gives the image address, and the watermark path is joined the same
                // way.
                answer.data.images.mapTo(results) {
                    ArtResultItem(storage + it.image, storage + it.watermark, it.isNsfw)
                }
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.e("ExceptionCaught", "Exception", e)
        }
        // This step runs even after a logged failure, so the screen always receives a list.
        withContext(Dispatchers.Main, AiArtPromptCoroutine(results, fragment, 4))
    }
}
