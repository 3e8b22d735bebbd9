/*
 * Checks chat history by making chats outside the UI. It reads the token the app stored, calls the
 * session and completion endpoints itself, and then expects the history tab to show those chats
 * once it is reopened. It deletes one chat through its row's sheet and confirms the server's
 * session count fell. It then opens the remaining chat. call sends the app's token header, so
 * these chats belong to the same user the app asks about.
 */
package start

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.aski.chatgpt.ai.chatbot.R
import java.net.HttpURLConnection
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import server.StubServer

@RunWith(RobolectricTestRunner::class)
class ChatHistoryTest {
    @Test
    fun historyListsPastChatsAndDeletesOneThroughItsSheet() {
        val activity = AppRun.launch()
        assertEquals("homeFragment", AppRun.walk(activity) {})

        // No chats yet: the history tab shows its empty state (and makes sure the app holds a token).
        AppRun.tap(activity, "chatHistoryFragment")
        assertEquals("chatHistoryFragment", AppRun.follow(activity, "homeFragment"))
        assertTrue(AppRun.texts(activity).toString(), AppRun.texts(activity).contains("No chats yet"))

        // Two earlier chats of this user, made on the chat server with the app's own token.
        val token = activity.getSharedPreferences("ASKI_SharedPref", Context.MODE_PRIVATE)
            .getString("user_token_preference_key", "")!!
        assertTrue("the app has no UT token", token.isNotBlank())
        chat(token, "tell me about green apples")
        chat(token, "what do owls eat at night time")

        // Leave the tab and come back: the list shows both, the newest first, with summary and last message.
        AppRun.tap(activity, "homeFragment")
        // Leaving and coming back reloads the list, since the chats were made after the tab first
        // loaded.
        AppRun.follow(activity, "chatHistoryFragment")
        AppRun.tap(activity, "chatHistoryFragment")
        assertEquals("chatHistoryFragment", AppRun.follow(activity, "homeFragment"))
        val list = historyList(activity)
        assertEquals(2, list.adapter!!.itemCount)
        val texts = AppRun.texts(activity)
        // The whole text must match: the summary shown is "what do owls eat at night", not the
        // full prompt.
        assertTrue(texts.toString(), texts.contains("what do owls eat at night"))
        assertTrue(texts.toString(), texts.contains("tell me about green apples"))
        // "what do owls eat at night time" has 7 words, and reversed it begins "time night at eat
        // owls", the last message of that row.
        assertTrue(texts.toString(), texts.any { it.startsWith("You wrote 7 words, backwards: time night at eat owls") })
        assertFalse(texts.contains("No chats yet"))

        // Delete the newest: its delete icon opens the sheet, the sheet's Delete removes it here and on the server.
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.deleteIcon)!!.performClick()
        // The screen stays the same, so this only waits up to two seconds for the sheet to appear.
        AppRun.follow(activity, "chatHistoryFragment", maxSeconds = 2)
        val sheet = ShadowDialog.getLatestDialog()
        assertTrue("the delete sheet is not shown", sheet.isShowing)
        sheet.findViewById<View>(R.id.deleteButton)!!.performClick()
        AppRun.follow(activity, "chatHistoryFragment")
        assertEquals(1, list.adapter!!.itemCount)
        val after = AppRun.texts(activity)
        assertFalse(after.toString(), after.contains("what do owls eat at night"))
        assertTrue(after.toString(), after.contains("tell me about green apples"))
        // One session left on the server shows the delete reached it, not only the list.
        assertEquals(1, sessions(token))

        // A tap on the row left reopens that chat with its messages.
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertEquals("newChatFragment", AppRun.follow(activity, "chatHistoryFragment"))
        val chat = AppRun.texts(activity)
        assertTrue(chat.toString(), chat.contains("tell me about green apples"))
        // 5 words: "tell me about green apples" reversed gives "apples green about me tell".
        assertTrue(chat.toString(), chat.any { it.startsWith("You wrote 5 words, backwards: apples green about me tell") })
    }

    private fun base() = StubServer.start()

    private fun call(method: String, path: String, token: String, body: String?): String {
        // The leading slash is dropped so the path joins the base URL without doubling it.
        val conn = URL(base() + path.removePrefix("/")).openConnection() as HttpURLConnection
        conn.requestMethod = method
        conn.setRequestProperty("UT-Token", token)
        conn.setRequestProperty("Content-Type", "application/json")
        if (body != null) {
            conn.doOutput = true
            conn.outputStream.use { it.write(body.toByteArray()) }
        }
        val text = conn.inputStream.readBytes().toString(Charsets.UTF_8)
        assertEquals(200, conn.responseCode)
        return text
    }

    /** One chat of one prompt, as the chat screen makes it: a new session, then the prompt in it. */
    private fun chat(token: String, prompt: String) {
        val init = call("POST", "/v3/chat/session/init", token, null)
        // The session id is pulled from the init reply's JSON text; !! fails the test if the field
        // is missing.
        val id = Regex("\"session_id\":\"([^\"]+)\"").find(init)!!.groupValues[1]
        call("POST", "/v3/chat/completions/", token,
            """{"session_id":"$id","mode":"auto","messages":[{"role":"user","content":"$prompt"}]}""")
    }

    private fun sessions(token: String): Int =
        Regex("\"session_id\"").findAll(call("GET", "/v3/chats/sessions/", token, null)).count()

    private fun historyList(activity: Activity): RecyclerView {
        val host = (activity as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().first()
        // requireView throws if the current fragment has no view.
        val root = host.childFragmentManager.primaryNavigationFragment!!.requireView()
        return root.findViewById<RecyclerView>(R.id.chatHistoryRecyclerView)!!
    }
}
