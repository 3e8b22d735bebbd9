/*
 * Uses the header's menu popup, reached through MenuPopupState, to open the language and feedback
 * screens. Choosing French is checked in three ways: the saved "lang" preference, the locale of a
 * newly created MainActivity, and the JVM default locale. Feedback must refuse an empty submit. It
 * must then start a chooser wrapping a mailto SENDTO intent whose decoded URI holds the chip label
 * and the text.
 */
package start

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.aski.chatgpt.ai.chatbot.R
import com.example.funsolchatgpt.clean.presentation.activity.MainActivity
import com.google.android.material.chip.Chip
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.MenuPopupState

@RunWith(RobolectricTestRunner::class)
class LanguageFeedbackTest {
    /** Opens the header's "more" menu and clicks one of its items. */
    private fun menuItem(activity: Activity, id: Int) {
        AppRun.tap(activity, "ivMainMore")
        // popupWindow is read right after the tap, so the tap must have opened it; !! fails the
        // test otherwise.
        MenuPopupState.popupWindow!!.contentView.findViewById<View>(id)!!.performClick()
    }

    /**
     * Depth first in layout order, returns the first shown TextView whose whole text equals text,
     * skipping hidden subtrees.
     */
    private fun shownWithText(root: View, text: String): View? {
        if (!root.isShown) return null
        if (root is TextView && root.text.toString() == text) return root
        if (root is ViewGroup) for (i in 0 until root.childCount) shownWithText(root.getChildAt(i), text)?.let { return it }
        return null
    }

    @Test
    fun menuLanguageIsSavedAndAppliedAndFeedbackSendsAnEmail() {
        val activity = AppRun.launch()
        assertEquals("homeFragment", AppRun.walk(activity) {})

        // Language: menu item, pick French in the list, apply.
        menuItem(activity, R.id.tvLanguage)
        assertEquals("languagesFragment", AppRun.follow(activity, "homeFragment"))
        var row = shownWithText(activity.window.decorView, "French")!!
        // The language name's TextView has no listener of its own, so the walk climbs to the row
        // that has one.
        while (!row.hasOnClickListeners()) row = row.parent as View
        row.performClick()
        AppRun.tap(activity, "btnApply1")
        assertEquals("homeFragment", AppRun.follow(activity, "languagesFragment"))
        val prefs = activity.getSharedPreferences("ASKI_SharedPref", Context.MODE_PRIVATE)
        assertEquals("fr", prefs.getString("lang", null))
        // The activity created again takes the saved locale.
        val again = Robolectric.buildActivity(MainActivity::class.java).create().get()
        assertEquals("fr", again.resources.configuration.locales[0].language)
        assertEquals("fr", Locale.getDefault().language)

        // Feedback: menu item, an empty submit is refused, then a chip and text go into the e-mail.
        menuItem(activity, R.id.tvFeedBack)
        assertEquals("feedbackFragment", AppRun.follow(activity, "homeFragment"))
        // Clears earlier started intents, so the null check below sees only what an empty submit
        // started.
        shadowOf(activity).clearNextStartedActivities()
        AppRun.tap(activity, "submitButton")
        assertNull(shadowOf(activity).nextStartedActivity)
        activity.findViewById<Chip>(R.id.chipAppCrashes)!!.performClick()
        activity.findViewById<EditText>(R.id.feedbackEditText)!!.setText("The answers stop after a while")
        AppRun.tap(activity, "submitButton")
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        val mail = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals("mailto", mail.data!!.scheme)
        // Decoded so the check matches text that was percent-encoded in the mailto URI.
        val body = Uri.decode(mail.data.toString())
        // "-App Crashes" is how the picked chip appears in the mail body.
        assertTrue(body, body.contains("-App Crashes") && body.contains("The answers stop after a while"))
    }
}
