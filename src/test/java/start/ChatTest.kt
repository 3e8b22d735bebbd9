/*
 * Picks a free model on home, sends two prompts into one chat, and then tries a reply's copy and
 * flag buttons. send fills the field, taps send and waits for the chat screen to settle. Each text
 * check reads only the texts under the chat list, so header and input texts cannot match. The
 * replies are StubServer's echo: the word count, the words in reverse order, and a note of the
 * session's earlier messages.
 */
package start

import android.app.Activity
import android.content.ClipboardManager
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ChatTest {
    /**
     * Returns the first shown match in layout order, or null.
     */
    private fun shown(activity: Activity, match: (View) -> Boolean): View? = AppRun.shown(activity.window.decorView, match).firstOrNull()

    private fun id(activity: Activity, name: String) = activity.resources.getIdentifier(name, "id", activity.packageName)

    private fun send(activity: Activity, field: EditText, prompt: String) {
        field.setText(prompt)
        AppRun.tap(activity, "sendButton")
        // The chat screen stays put, so this waits for the settle window, with a limit of twenty
        // seconds.
        AppRun.follow(activity, "newChatFragment", maxSeconds = 20)
    }

    @Test
    fun aModelPickedAtHomeAnswersThePromptSentInTheChat() {
        val activity = AppRun.launch()
        assertEquals("homeFragment", AppRun.walk(activity) {})
        // The user taps a free model's row on home (the others are premium).
        var row = shown(activity) { it is TextView && it.text.toString() == "gemini-2.0-flash" }!!
        // The label takes no click itself; the walk climbs parents until one has a listener, and
        // fails on the cast if it reaches the root.
        while (!row.hasOnClickListeners()) row = row.parent as View
        row.performClick()
        assertEquals("newChatFragment", AppRun.follow(activity, "homeFragment"))

        val field = shown(activity) { it.id == id(activity, "inputField") } as EditText
        val list = shown(activity) { it.id == id(activity, "chatRecyclerView") } as ViewGroup
        send(activity, field, "hello there world")
        // Each prompt and the stand-in server's reply to it are rows of the chat list.
        assertTrue(AppRun.texts(list).toString(), AppRun.texts(list).containsAll(listOf("hello there world",
            "You wrote 3 words, backwards: world there hello. This opens our chat.")))

        // The second prompt goes to the same session: the server's reply recalls the first.
        send(activity, field, "second one")
        // "message 2" and the echo of the first prompt show that the second prompt used the same
        // session.
        val reply = "You wrote 2 words, backwards: one second. This is message 2 here; before it you wrote: hello there world"
        assertTrue(AppRun.texts(list).toString(), AppRun.texts(list).containsAll(listOf("second one", reply)))

        // A reply's copy button puts its text on the clipboard and says so.
        var replyRow = shown(activity) { it is TextView && it.text.toString() == reply }!!
        // Climbs to the list's direct child, the row that holds this reply's buttons.
        while (replyRow.parent !== list) replyRow = replyRow.parent as View
        replyRow.findViewById<View>(id(activity, "copyButton"))!!.performClick()
        // Runs the posted click work, so the toast and clipboard are set before they are checked.
        ShadowLooper.idleMainLooper()
        val clipboard = activity.getSystemService(ClipboardManager::class.java)!!
        assertEquals(reply, clipboard.primaryClip!!.getItemAt(0).text.toString())
        assertEquals("Copied to clipboard", ShadowToast.getTextOfLatestToast())

        // Its flag button says it is flagged and opens the feedback sheet: yes asks for the submit step, submit closes it.
        replyRow.findViewById<View>(id(activity, "flagButton"))!!.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals("Response flagged", ShadowToast.getTextOfLatestToast())
        val sheet = ShadowDialog.getLatestDialog()
        assertTrue(sheet.isShowing)
        val submit = sheet.findViewById<View>(id(activity, "submitButton"))!!
        // Submit starts hidden; only a yes answer shows it, and that answer also hides the no
        // button.
        assertEquals(View.GONE, submit.visibility)
        sheet.findViewById<View>(id(activity, "yesButton"))!!.performClick()
        assertEquals(View.VISIBLE, submit.visibility)
        assertEquals(View.GONE, sheet.findViewById<View>(id(activity, "noButton"))!!.visibility)
        submit.performClick()
        ShadowLooper.idleMainLooper()
        assertFalse(sheet.isShowing)
    }
}
