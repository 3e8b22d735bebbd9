/*
 * Runs as a suspend block that drives the inbox load through the view model's listener. It reports
 * that the load started, builds the rows on the IO dispatcher, stores them on the view model, and
 * then reports the outcome through the same listener.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Kind 1 builds the inbox rows and tells the inbox; with no chosen character or no session list
 * the load counts as failed, which the inbox shows as empty.
 */
class LoadBotsCoroutine(private val first: Any?, private val continuation: Any?, private val kind: Int) :
    suspend (Any?) -> Any? {
    override suspend fun invoke(scope: Any?): Any? {
        when (kind) {
            1 -> {
                val viewModel = first as AiInboxViewModel
                viewModel.botsListener?.onLoadStarted()
                // AiArtPromptCoroutine kind 27 builds the rows from viewModel.sources, and a null
                // result stands for a failed load.
                val rows = withContext(Dispatchers.IO) { AiArtPromptCoroutine(null, viewModel.sources, 27).invoke(this) } as List<*>?
                viewModel.cachedBots = rows?.filterNotNull()
                if (rows == null) viewModel.botsListener?.onLoadFailed() else viewModel.botsListener?.onLoadCompleted()
            }
            else -> error("LoadBotsCoroutine kind $kind")
        }
        return Unit
    }
}
