/*
 * Runs the start flow twice, recording the screens walk reports each time. The first run must pass
 * the language screen, and the second, after the in-memory start-up state is cleared, must skip
 * it. Then, on home, system back must open the exit sheet with one banner; cancelling the sheet
 * keeps home, and the sheet's yes button finishes the activity.
 */
package start

import android.view.View
import androidx.activity.ComponentActivity
import com.aski.chatgpt.ai.chatbot.R
import com.google.android.gms.ads.AdView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import unnamed.AppConfig
import unnamed.OnboardingFlowHolder

@RunWith(RobolectricTestRunner::class)
class StartFlowTest {
    @Test
    fun firstRunPassesTheFullOnboardingFlowAndTheNextTheReducedOne() {
        val screens = mutableListOf<String>()
        val first = AppRun.launch()
        // walk returns the settled screen and hands each one on the way to the lambda, so screens
        // ends with home too.
        assertEquals("homeFragment", AppRun.walk(first) { screens += it })
        assertEquals(listOf("splashFragment", "languagesFragment", "premiumWeeklyToggleFragment", "homeFragment"), screens)
        // Home lists the models the chat server offers.
        assertTrue(AppRun.texts(first).contains("gpt-5.1-chat-latest"))

        // A new process: what start-up keeps in memory is gone, the preferences stay.
        OnboardingFlowHolder.config = null
        AppConfig.isDoneFlow = false
        screens.clear()
        val second = AppRun.launch()
        assertEquals("homeFragment", AppRun.walk(second) { screens += it })
        // The later-runs flow leaves out the language screen.
        assertEquals(listOf("splashFragment", "premiumWeeklyToggleFragment", "homeFragment"), screens)

        // System back on home asks first: the exit sheet, with a banner for a free user. Closing it leaves home
        // shown; its yes button leaves the app.
        val home = second as ComponentActivity
        home.onBackPressedDispatcher.onBackPressed()
        // follow pumps the looper so the sheet opened by back gets shown; its return value is not
        // needed here.
        AppRun.follow(home, "homeFragment", maxSeconds = 10)
        val sheet = ShadowDialog.getLatestDialog()
        assertTrue(sheet.isShowing)
        // shown filters the sheet's visible views, so this counts on-screen banners only.
        assertEquals(1, AppRun.shown(sheet.window!!.decorView) { it is AdView }.size)
        sheet.cancel()
        assertEquals("homeFragment", AppRun.follow(home, "homeFragment", maxSeconds = 6))
        assertFalse(home.isFinishing)
        home.onBackPressedDispatcher.onBackPressed()
        // Idling lets the second back press show its sheet before getLatestDialog reads it.
        ShadowLooper.idleMainLooper()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.yesBtn)!!.performClick()
        assertTrue(home.isFinishing)
    }
}
