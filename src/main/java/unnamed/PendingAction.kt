/*
 * Adapts AdController to AiTaskFragment.openTask: failure and dismissal end in the same call, and
 * any kind but 5 throws.
 */
package unnamed

import androidx.fragment.app.Fragment
import com.example.funsolchatgpt.clean.presentation.fragments.aiTask.parent.AiTaskFragment

// Kind 5: the picked task opens once the interstitial is over or was not shown.
class PendingAction(
    private val fragment: Fragment,
    private val event: TaskItem,
    shown: Boolean,
    private val kind: Int
) : AdController {
    override fun onAdFailed() {
        when (kind) {
            // The fragment must be an AiTaskFragment, or the cast throws.
            5 -> (fragment as AiTaskFragment).openTask(event)
            else -> error("kind $kind")
        }
    }

    override fun onAdDismissed() = onAdFailed()
}
