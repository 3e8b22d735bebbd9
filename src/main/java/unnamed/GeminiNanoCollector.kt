/*
 * Routes each emitted flow value to a handler chosen by caseIndex, with payload cast to the type
 * that case expects. Cases 0 and 4 hand the list to MultiActionSuspendLambda on
 * CoroutineScopeHolder.dispatcher, case 4 after a one-second pause. Case 1 dispatches true unless
 * its owner has completed. Case 3 logs download states and warms up or reports errors through a
 * GeminiNanoViewModel. Any other case stores a config snapshot and pushes its content to a
 * ConfigUpdater. A caseIndex paired with the wrong payload or value type fails with
 * ClassCastException.
 */
package unnamed

import android.util.Log
import com.example.funsolchatgpt.clean.presentation.activity.MainActivity
import com.example.funsolchatgpt.ui.aiArt.ArtHistoryFragment

class GeminiNanoCollector(val payload: Any?, val caseIndex: Int) : FlowCollector2 {
    override suspend fun emit(value: Any?) {
        when (caseIndex) {
            0 -> {
                val history = value as List<*>
                CoroutineBuilders.withContext(
                    CoroutineScopeHolder.dispatcher,
                    MultiActionSuspendLambda(
                        history,
                        payload as ArtHistoryFragment,
                        null,
                        1
                    )
                )
            }

            1 -> {
                val dispatcher = payload as SuspendDispatcher
                // Skips the dispatch once the owner reports CompletedState, so a finished owner
                // gets no further true signals.
                if (dispatcher.owner.currentState() !is CompletedState) {
                    dispatcher.dispatch(true)
                }
            }

            // Kind 2 (a flow's emit into another context, merged in by R8 from kotlinx.coroutines)
            // is not here: nothing in the app builds it.
            2 -> error("GeminiNanoCollector kind $caseIndex")

            3 -> {
                val downloadState = value as DownloadState
                handleDownloadState(downloadState)
            }

            4 -> {
                val favorites = value as List<*>
                refreshAfterDelay(favorites)
            }

            else -> {
                val snapshot = value as ConfigSnapshot
                val updater = payload as ConfigUpdater
                updater.latest = snapshot
                // A pending reset runs before the update, and the flag is cleared first, so each
                // reset request is honoured only once.
                if (updater.needsReset) {
                    updater.needsReset = false
                    updater.reset()
                }
                updater.update(
                    snapshot.content.value,
                    UpdateSource.GENERAL
                )
            }
        }
    }

    suspend fun handleDownloadState(downloadState: DownloadState) {
        val viewModel = payload as GeminiNanoViewModel
        when (downloadState) {
            is DownloadStarted -> FontApplier.boxInt(
                Log.d(
                    "GeminiNanoVM",
                    "Download started for Gemini Nano"
                )
            )

            is DownloadProgress -> FontApplier.boxInt(
                Log.d(
                    "GeminiNanoVM",
                    "Download progress: ------"
                )
            )

            // Only completion triggers warmup; the started and progress states are logged and
            // otherwise ignored.
            DownloadCompleted -> {
                Log.d(
                    "GeminiNanoVM",
                    "Download completed successfully."
                )
                Log.d(
                    "GeminiNanoVM",
                    "Calling warmup()…"
                )
                val aiService = viewModel.aiService
                aiService.warmup()
            }

            is DownloadFailed -> {
                val error = downloadState.error
                Log.e(
                    "GeminiNanoVM",
                    "Download failed → ${error.message}\nFull stack:\n${
                        Log.getStackTraceString(
                            error
                        )
                    }"
                )
                // The failure is also posted to errorMessages so that observers see it, not just
                // the log.
                viewModel.errorMessages.post("Download failed: ${error.message}")
            }
        }
    }

    suspend fun refreshAfterDelay(favorites: List<*>) {
        // Suspends for 1000 ms before switching to the dispatcher; the list handed on is the one
        // captured at emission.
        Delays.delay(1000L)
        CoroutineBuilders.withContext(
            CoroutineScopeHolder.dispatcher,
            MultiActionSuspendLambda(
                favorites,
                payload as MainActivity,
                null,
                17
            )
        )
    }
}
