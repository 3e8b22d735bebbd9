/*
 * Titles each tab as the mediator attaches it. The position equal to the AI_BOTS ordinal gets the
 * bots string, and every other position gets the inbox string.
 */
package unnamed

import androidx.fragment.app.Fragment
import com.aski.chatgpt.ai.chatbot.R
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

/**
 * Names the AI friends tabs (kind 0) in AiFriendsTab order.
 */
class TabTitleStrategy(
    private val kind: Int,
    private val fragment: Fragment,
    private val binding: Any?
) : TabLayoutMediator.TabConfigurationStrategy {
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        when (kind) {
            // Any kind other than 0 throws IllegalStateException when the mediator configures the
            // first tab.
            0 -> tab.text = fragment.getString(
                if (position == AiFriendsTab.AI_BOTS.ordinal) R.string.ai_bots else R.string.inbox
            )
            else -> error("TabTitleStrategy kind $kind")
        }
    }
}
