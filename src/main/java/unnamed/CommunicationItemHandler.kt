/*
 * Kind 11 forwards the picked item to AiTaskFragment.activeHelper only while AppHelpers reports
 * the fragment active. With a null helper the item is dropped, and other kinds throw
 * IllegalStateException.
 */
package unnamed

import androidx.fragment.app.Fragment
import com.example.funsolchatgpt.clean.presentation.fragments.aiTask.parent.AiTaskFragment

// A card picked on the communication page goes to the AI-task host while the page is alive.
class CommunicationItemHandler(private val target: Fragment, private val kind: Int) : Callback {
    override fun forwardEvent(aiTaskListEvent: TaskItem) {
        when (kind) {
            11 -> if (AppHelpers.isFragmentActive(target)) AiTaskFragment.activeHelper?.onTaskSelected(aiTaskListEvent)
            else -> error("kind $kind")
        }
    }
}
