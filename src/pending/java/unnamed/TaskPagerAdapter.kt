package unnamed

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.example.funsolchatgpt.clean.presentation.fragments.aiFriends.aiBot.NewAiBotsFragment
import com.example.funsolchatgpt.clean.presentation.fragments.aiFriends.aiBotInbox.NewAiBotInboxFragment

/**
 * Pages of a tabbed screen; kind 0 is AI friends, in AiFriendsTab order.
 */
class TaskPagerAdapter(fragment: Fragment, private val kind: Int) : FragmentStateAdapter(fragment) {
    override fun getItemCount(): Int = when (kind) {
        0 -> AiFriendsTab.values().size
        else -> error("TaskPagerAdapter kind $kind")
    }

    override fun createFragment(position: Int): Fragment = when (kind) {
        0 -> if (position == AiFriendsTab.AI_BOTS.ordinal) NewAiBotsFragment() else NewAiBotInboxFragment()
        else -> error("TaskPagerAdapter kind $kind")
    }
}
