/*
 * Restyles tabs as the selection changes. Kind 1 passes the fragment's styleTab one colour and
 * background pair for the selected tab and another for the tab it left. Kind 0 does nothing. Any
 * other kind throws IllegalStateException on the first selection change, not at construction.
 */
package unnamed

import com.aski.chatgpt.ai.chatbot.R
import com.example.funsolchatgpt.clean.presentation.fragments.aiTask.parent.AiTaskFragment
import com.google.android.material.tabs.TabLayout

// Kind 1: the AI-task tabs take the selected and unselected looks DispatchRunnable5 gives them at setup.
class TabSelectedListener(private val target: Any, private val kind: Int) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab) {
        when (kind) {
            1 -> (target as AiTaskFragment).styleTab(tab, R.color.pureWhiteDayNight, R.drawable.tab_selected_bg)
            // Kind 0: the AI friends tabs are plain text tabs; TabLayoutMediator turns the pager.
            0 -> Unit
            else -> error("kind $kind")
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
        when (kind) {
            1 -> (target as AiTaskFragment).styleTab(tab, R.color.pureBlackDayNight, R.drawable.tab_unselected_bg)
            0 -> Unit
            else -> error("kind $kind")
        }
    }

    /**
     * Reselecting changes nothing for either kind.
     */
    override fun onTabReselected(tab: TabLayout.Tab) {}
}
