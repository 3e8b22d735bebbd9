package start

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.recyclerview.widget.RecyclerView
import com.aski.chatgpt.ai.chatbot.R
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.material.chip.Chip
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.TaskAdapter

@RunWith(RobolectricTestRunner::class)
class AiTaskTest {
    private fun <T : View> shown(activity: Activity, type: Class<T>): List<T> =
        AppRun.shown(activity.window.decorView) { type.isInstance(it) }.map { type.cast(it)!! }

    @Test
    fun aPickedTaskWithTextAndToneGetsTheReplyToItsInstruction() {
        val activity = AppRun.launch()
        assertEquals("homeFragment", AppRun.walk(activity) {})
        AppRun.tap(activity, "aiTaskFragment")
        assertEquals("aiTaskFragment", AppRun.follow(activity, "homeFragment"))

        // The first page lists the communication tasks; the first card is "Care".
        val list = shown(activity, RecyclerView::class.java).first { it.adapter is TaskAdapter }
        list.getChildAt(0).performClick()
        assertEquals("aiTaskQueryFragment", AppRun.follow(activity, "aiTaskFragment"))
        // A free user's query screen shows its native ad in place of the loading text.
        assertEquals(1, shown(activity, NativeAdView::class.java).size)
        assertTrue(shown(activity, TextView::class.java).none { it.id == R.id.loading_ad })

        shown(activity, EditText::class.java).first().setText("a short note for my followers")
        shown(activity, Chip::class.java).first { it.text == "Professional" }.performClick()
        AppRun.tap(activity, "generateButton")
        assertEquals("aiTaskResultFragment", AppRun.follow(activity, "aiTaskQueryFragment"))

        // The stand-in answers with the words it was sent, backwards: the text, the task's instruction and the tone.
        val reply = AppRun.texts(activity).firstOrNull { it.startsWith("You wrote") }
        assertTrue(AppRun.texts(activity).toString(),
            reply != null && reply.contains("backwards: followers my for note short a for: message empathetic and caring a Write")
                && reply.contains("Professional tone: the Keep"))

        // System back leaves the result for home, as the query screen's back does.
        (activity as ComponentActivity).onBackPressedDispatcher.onBackPressed()
        assertEquals("homeFragment", AppRun.follow(activity, "aiTaskResultFragment"))
    }
}
