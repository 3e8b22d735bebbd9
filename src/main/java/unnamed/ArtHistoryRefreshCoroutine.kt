/*
 * Waits briefly and navigates home when state is 0; for any other state, collects a flow over the
 * art prompt table into a collector bound to this fragment.
 */
package unnamed

import com.example.funsolchatgpt.ui.aiArt.ArtHistoryFragment
import kotlinx.coroutines.delay

internal suspend fun ArtHistoryFragment.refreshHistory(state: Int) {
    when (state) {
        0 -> {
            // Pauses 300 ms before navigating home.
            delay(300L)
            navigateToHome()
        }

        else -> {
            // emits again whenever the art prompt table changes
            createFlow(
                historyViewModel.repository.dao.database,
                arrayOf("artPromptTable"),
                LambdaAdapter(10),
            ).collect(ArtHistoryCollector(this, 0))
        }
    }
}
