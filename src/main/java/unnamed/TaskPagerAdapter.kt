/*
 * Supplies a page fragment per position for one of two pagers. Both the page count and the page
 * type come from the same kind switch. Any other kind throws IllegalStateException.
 */
package unnamed

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.example.funsolchatgpt.clean.presentation.fragments.aiFriends.aiBot.NewAiBotsFragment
import com.example.funsolchatgpt.clean.presentation.fragments.aiFriends.aiBotInbox.NewAiBotInboxFragment
import com.example.funsolchatgpt.clean.presentation.fragments.aiTask.child.TaskCommunicationFragment
import com.example.funsolchatgpt.clean.presentation.fragments.aiTask.child.TaskEducationFragment
import com.example.funsolchatgpt.clean.presentation.fragments.aiTask.child.TaskOnlineWorldFragment

/**
 * Pages of a tabbed screen: kind 0 is AI friends, in AiFriendsTab order; kind 1 the AI-task pages,
 * in the tab order communication, education, online world.
 */
class TaskPagerAdapter(fragment: Fragment, private val kind: Int) : FragmentStateAdapter(fragment) {
    override fun getItemCount(): Int = when (kind) {
        // Follows the enum, so each new AiFriendsTab constant adds a page.
        0 -> AiFriendsTab.values().size
        1 -> 3
        else -> error("TaskPagerAdapter kind $kind")
    }

    override fun createFragment(position: Int): Fragment = when (kind) {
        // Only the AI_BOTS position gets the bots page, and every other position gets an inbox.
        0 -> if (position == AiFriendsTab.AI_BOTS.ordinal) NewAiBotsFragment() else NewAiBotInboxFragment()
        // createFragment must return a new instance on every call, because FragmentStateAdapter
        // owns and restores the pages itself.
        1 -> when (position) {
            0 -> TaskCommunicationFragment()
            1 -> TaskEducationFragment()
            else -> TaskOnlineWorldFragment()
        }
        else -> error("TaskPagerAdapter kind $kind")
    }
}
