/*
 * Collects the saved-prompt flow and hands each new list to the history adapter's differ.
 */
package unnamed

import com.example.funsolchatgpt.ui.aiArt.ArtHistoryFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

/** Kind 0: each new list of saved prompts is shown in the art history. */
class ArtHistoryCollector(private val fragment: ArtHistoryFragment, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // The differ is updated on the main thread, wherever the flow emits.
        withContext(Dispatchers.Main) {
            (fragment.historyAdapter.differ as ListDiffer).submitList(value as List<*>)
        }
    }
}
