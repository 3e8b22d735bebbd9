/*
 * Passes a card picked on the online-world page to the AI-task host's helper, but only while the
 * target fragment is still active.
 */
package unnamed

import androidx.fragment.app.Fragment
import com.example.funsolchatgpt.clean.presentation.fragments.aiTask.parent.AiTaskFragment

// Kind 8: a card picked on the online-world page goes to the AI-task host while the page is alive.
class OnlineWorldItemHandler(@JvmField val target: Fragment, private val kind: Int) : Callback {
    override fun forwardEvent(aiTaskListEvent: TaskItem) {
        when (kind) {
            // A null activeHelper drops the event, and any kind but 8 throws
            // IllegalStateException.
            8 -> if (AppHelpers.isFragmentActive(target)) AiTaskFragment.activeHelper?.onTaskSelected(aiTaskListEvent)
            else -> error("kind $kind")
        }
    }
}
