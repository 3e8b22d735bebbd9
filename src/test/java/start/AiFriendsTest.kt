/*
 * Robolectric scenario for the friends tab. Two different bots are chatted with from home, each
 * reply must show that a new session was opened for that bot, and the inbox page must then list
 * both names. The helpers find shown views by id name, gather the text of every TextView in a
 * tree, and reach the friends fragment through the nav host's child fragments. chatWithBot leaves
 * the app on the chat screen after sending, so callers go back themselves.
 */
package start

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.example.funsolchatgpt.clean.presentation.fragments.aiFriends.aiBotInbox.NewAiBotInboxFragment
import com.example.funsolchatgpt.clean.presentation.fragments.aiFriends.aiFriendParent.AiFriendsParentFragment
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AiFriendsTest {
    /** The shown views with this id name under [root], in layout order. */
    private fun shown(root: View, idName: String): List<View> {
        // An unknown name gives 0, which matches no shown view, so the callers' first() call or
        // size check fails.
        val id = root.resources.getIdentifier(idName, "id", root.context.packageName)
        return AppRun.shown(root) { it.id == id }
    }

    /**
     * Depth-first, with children in index order, so the texts come in layout order; an EditText
     * counts as a TextView, and other views give nothing.
     */
    private fun texts(root: View): List<String> =
        if (root is TextView) listOf(root.text.toString())
        else if (root is ViewGroup) (0 until root.childCount).flatMap { texts(root.getChildAt(it)) } else emptyList()

    /**
     * Both lookups take the first match, and first throws if the friends screen is not among the
     * nav host's child fragments.
     */
    private fun friendsScreen(activity: Activity): AiFriendsParentFragment =
        (activity as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().first()
            .childFragmentManager.fragments.filterIsInstance<AiFriendsParentFragment>().first()

    /** From home: opens the friends tab, picks the [index]th bot of the Bots page, sends [prompt]; gives the bot's name. */
    private fun chatWithBot(activity: Activity, index: Int, prompt: String): String {
        AppRun.tap(activity, "aiFriendsParentFragment")
        assertEquals("aiFriendsParentFragment", AppRun.follow(activity, "homeFragment"))
        // The bot names are the characterName views on the Bots page, in layout order, and index
        // picks among them.
        val names = shown(activity.window.decorView, "characterName")
        assertTrue("the Bots page lists bots", names.size > index)
        // The name is read before the chat opens so it can be compared with the chat's model name.
        val name = (names[index] as TextView).text.toString()
        (names[index].parent as View).performClick()
        assertEquals("newChatFragment", AppRun.follow(activity, "aiFriendsParentFragment"))
        val chat = activity.window.decorView
        // The chat is the character's.
        assertEquals(name, (shown(chat, "modelName").first() as TextView).text.toString())
        (shown(chat, "inputField").first() as EditText).setText(prompt)
        AppRun.tap(activity, "sendButton")
        AppRun.follow(activity, "newChatFragment")
        return name
    }

    @Test
    fun twoBotsReplyInTheirOwnSessionsAndTheInboxListsBoth() {
        val activity = AppRun.launch()
        assertEquals("homeFragment", AppRun.walk(activity) {})

        val first = chatWithBot(activity, 0, "hello there friend")
        // The stand-in server's reply, in a session that has just been opened for this bot.
        val reply = "You wrote 3 words, backwards: friend there hello. This opens our chat."
        assertTrue("$reply in ${AppRun.texts(activity)}", AppRun.texts(activity).contains(reply))
        AppRun.tap(activity, "backButton")
        assertEquals("homeFragment", AppRun.follow(activity, "newChatFragment"))

        val second = chatWithBot(activity, 1, "how are you")
        // The second index must pick a different bot, or the separate-session check that follows
        // would prove nothing.
        assertNotEquals(first, second)
        // A session of its own: the first bot's message is not part of it.
        assertTrue(AppRun.texts(activity).contains("You wrote 3 words, backwards: you are how. This opens our chat."))
        AppRun.tap(activity, "backButton")
        AppRun.follow(activity, "newChatFragment")

        AppRun.tap(activity, "aiFriendsParentFragment")
        AppRun.follow(activity, "homeFragment")
        val tabs = shown(activity.window.decorView, "tabLayout").first() as TabLayout
        // Tab 1 is the inbox page, selected by clicking the tab's own view.
        tabs.getTabAt(1)!!.view.performClick()
        // Allows up to 10 seconds for the inbox to show its sessions.
        AppRun.follow(activity, "aiFriendsParentFragment", maxSeconds = 10)
        // The inbox fragment is a child of the friends fragment, not of the activity's fragment
        // manager.
        val inbox = friendsScreen(activity).childFragmentManager.fragments.filterIsInstance<NewAiBotInboxFragment>().first()
        val listed = texts(inbox.requireView())
        // Both bot names must appear among the inbox texts; the message lists what was actually
        // shown.
        assertTrue("inbox lists $first and $second: $listed", listed.contains(first) && listed.contains(second))
    }
}
