/*
 * Refreshes one pager tab's title with the number of rows its page shows.
 */
package unnamed

import androidx.fragment.app.Fragment
import com.aski.chatgpt.ai.chatbot.R

/**
 * Posted to the AI friends pager (kind 0): the tab's title carries the number of rows its page
 * shows.
 */
class ShowInboxRunnable(
    private val tab: AiFriendsTab,
    private val binding: FragmentAiFriendsParentBinding,
    private val fragment: Fragment,
    private val count: Int,
    private val kind: Int
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val title = fragment.getString(if (tab == AiFriendsTab.AI_BOTS) R.string.ai_bots else R.string.inbox)
                // The tab index is the enum ordinal, and a missing tab is skipped. For example,
                // title T with count 3 gives "T (3)", while count 0 or below leaves plain T.
                binding.tabLayout.getTabAt(tab.ordinal)?.text = if (count > 0) "$title ($count)" else title
            }
            else -> error("ShowInboxRunnable kind $kind")
        }
    }
}
