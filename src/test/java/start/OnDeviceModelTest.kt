/*
 * Drives the on-device model screen inside the running app twice. With AiCore.status at 1 it must
 * log its check-and-download steps, turn its buttons on, and answer one whole prompt and one
 * streamed prompt. With status 0 it must report the feature unavailable and keep both buttons off.
 * show hosts a fresh screen, result reads its answer text, and waitFor pumps the main looper until
 * the screen's asynchronous work is done.
 */
package start

import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.aski.chatgpt.ai.chatbot.R
import com.example.funsolchatgpt.ui.GeminiNanoModelFragment
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowLooper
import unnamed.AiCore

@RunWith(RobolectricTestRunner::class)
class OnDeviceModelTest {
    @Test
    fun screenDownloadsTheModelThenAnswersPromptsAndSaysWhenItIsNotAvailable() {
        val activity = AppRun.launch() as FragmentActivity
        // Settling on home first means the activity has finished its start flow before the screen
        // replaces its content.
        assertEquals("homeFragment", AppRun.walk(activity) {})

        // A device whose AICore can download the model: the screen checks, downloads, warms up, and is ready.
        AiCore.status = 1
        var screen = show(activity)
        val generate = screen.findViewById<Button>(R.id.btnGenerate)!!
        waitFor { generate.isEnabled }
        val steps = ShadowLog.getLogsForTag("GeminiNanoVM").map { it.msg }
        val expected = listOf(
            "FeatureStatus from AI Core → 1", "FeatureStatus.DOWNLOADABLE → attempting AI Core download",
            "Download started for Gemini Nano", "Download completed successfully.", "checkAndPrepareModel() finished"
        )
        // Filtering keeps the log's order and any repeats, so each expected line must appear once
        // and in this sequence, while other lines between them are ignored; the whole log is the
        // failure message.
        assertEquals(steps.toString(), expected, steps.filter { it in expected })
        assertEquals(View.GONE, screen.findViewById<View>(R.id.progress)!!.visibility)

        // Two prompts: one generated whole, one streamed; each answer is the model's, made from its prompt.
        screen.findViewById<EditText>(R.id.etPrompt)!!.setText("why is the sky blue ")
        generate.performClick()
        waitFor { result(screen).startsWith("On-device") }
        // The expected answers list the prompt's words alphabetically regardless of case, as in
        // "hunt mice Owls", and the trailing space in this prompt adds no word.
        assertEquals("On-device answer: 5 words, in order: blue is sky the why", result(screen))
        screen.findViewById<EditText>(R.id.etPrompt)!!.setText("Owls hunt mice")
        screen.findViewById<Button>(R.id.btnStream)!!.performClick()
        // Waiting on the button as well as the text means the stream has ended and the controls
        // are back on, not just that some text arrived.
        waitFor { generate.isEnabled && result(screen).contains("3 words") }
        assertEquals("On-device answer: 3 words, in order: hunt mice Owls", result(screen))

        // A device without the model: the screen says so and keeps its controls off.
        AiCore.status = 0
        screen = show(activity)
        waitFor { result(screen).isNotEmpty() && !screen.findViewById<Button>(R.id.btnGenerate)!!.isEnabled }
        assertEquals("GenAI features are not available on this device.", result(screen))
        assertFalse(screen.findViewById<Button>(R.id.btnStream)!!.isEnabled)
    }

    // No route leads to the screen: it is shown in the running activity as a host shows such a screen.
    private fun show(activity: FragmentActivity): View {
        // A new fragment per call, committed with commitNow, so requireView already has a view and
        // the fragment starts its own status check.
        val fragment = GeminiNanoModelFragment()
        activity.supportFragmentManager.beginTransaction().replace(android.R.id.content, fragment).commitNow()
        return fragment.requireView()
    }

    private fun result(screen: View) = screen.findViewById<TextView>(R.id.tvResult)!!.text.toString()

    /**
     * Up to seconds * 10 polls, each idling 100 ms of main-looper time and sleeping 20 ms of real
     * time so background work can progress; the default 30 gives 300 polls, then one last check
     * decides.
     */
    private fun waitFor(seconds: Int = 30, done: () -> Boolean) {
        repeat(seconds * 10) {
            if (done()) return
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
        }
        assertTrue("timed out", done())
    }
}
