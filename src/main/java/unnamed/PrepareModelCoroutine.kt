/*
 * Two suspend extensions keep slow model work off the caller's thread. One refreshes a chat
 * history title through the fragment's view model on the IO dispatcher. The other reads the
 * model's status code and then reports, downloads or warms up the model. It raises loadingState
 * and sets statusState to -1 first, and clears both in finally on every exit path.
 */
package unnamed

import android.util.Log
import com.example.funsolchatgpt.clean.presentation.fragments.chatHistory.ChatHistoryFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private const val TAG = "GeminiNanoVM"

suspend fun ChatHistoryFragment.refreshHistoryTitle(
    historyId: Int,
    prompt: String
) {
    // Resolve the view model on the caller's thread, then do the work on IO
    val viewModel = chatViewModel
    withContext(kotlinx.coroutines.Dispatchers.IO) {
        viewModel
            .refreshHistoryWithGeminiTitle(historyId, prompt)
    }
}

suspend fun ModelHolder.checkAndPrepareModel() {
    Log.d(TAG, "checkAndPrepareModel() started")
    loadingState.value = true
    statusState.value = -1
    try {

        val client = GenAiClientProvider.getClient()
        val repo = repository

        // The check runs on IO; its Int result picks the branch below, and any value outside 0 to
        // 3 matches no branch and only logs.
        val status = withContext(Dispatchers.IO) {
            repo.model.checkStatus()
        }
        Log.d(TAG, "FeatureStatus from AI Core → $status")

        when (status) {
            0 -> {
                Log.e(TAG, "FeatureStatus.UNAVAILABLE → Device does NOT support Gemini Nano.")
                messageState.value = "GenAI features are not available on this device."
            }

            1 -> {
                Log.d(TAG, "FeatureStatus.DOWNLOADABLE → attempting AI Core download")
                // collect suspends until the flow completes, handing each emitted value to
                // onDownloadStatus in order.
                client.a().collect { downloadStatus ->
                    onDownloadStatus(downloadStatus)
                }
            }

            2 -> {
                Log.d(TAG, "FeatureStatus.DOWNLOADING → waiting for AI Core")
                val downloaded = withContext(Dispatchers.IO) { repo.model.downloadModel() }
                Log.d(TAG, "repo.downloadModel() returned: $downloaded")
                // Warm-up follows only a successful download; false becomes a user-facing message
                // instead.
                if (downloaded) {
                    Log.d(TAG, "Warmup after downloading…")
                    repo.warmUp()
                } else {
                    messageState.value = "Model download failed."
                }
            }

            3 -> {
                Log.d(TAG, "FeatureStatus.AVAILABLE → Gemini Nano ready on-device")
                Log.d(TAG, "Warming up model…")
                repo.warmUp()
                Log.d(TAG, "Warmup complete")
            }
        }

    } catch (e: Throwable) {
        Log.e(TAG, "Exception inside checkAndPrepareModel(): ${e.message}\n${Log.getStackTraceString(e)}")
        // Exceptions from any branch, including warmUp, end up here as a message rather than
        // propagating.
        messageState.value = "Error preparing model: ${e.message}"

    } finally {
        Log.d(TAG, "checkAndPrepareModel() finished")
        loadingState.value = false
        statusState.value = 0

    }
}
