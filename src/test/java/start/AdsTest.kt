/*
 * One long Robolectric scenario that drives the launched app through AppRun and checks the ads by
 * what is on screen and by counting log lines under the Analytics tag. The private helpers find
 * shown views, banner holder ids, events with a given suffix and echoed replies, and move into and
 * out of the chat. leaveAndReturn calls the activity's lifecycle methods by reflection. The test
 * depends on order: event counts taken before a step are compared after it, and the interstitial
 * cap is waited out on the real clock.
 */
package start

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.startup.InitializationProvider
import com.aski.chatgpt.ai.chatbot.R
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.nativead.NativeAdView
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter

@RunWith(RobolectricTestRunner::class)
class AdsTest {
    /**
     * Every helper searches down from the activity's window decor view.
     */
    private fun shown(activity: Activity, match: (View) -> Boolean) = AppRun.shown(activity.window.decorView, match)

    // The banners on screen, by the id of the place that holds them.
    private fun banners(activity: Activity) = shown(activity) { it is AdView }.map { (it.parent as View).id }

    // The app logs each ad event through AnalyticsLogger, under the "Analytics" tag.
    private fun events(suffix: String) = ShadowLog.getLogsForTag("Analytics").count { it.msg.endsWith(suffix) }

    /**
     * Replies from the server begin with "You wrote", which tells them apart from the user's own
     * prompts on screen.
     */
    private fun replies(activity: Activity) = AppRun.texts(activity).filter { it.startsWith("You wrote") }

    private fun openChat(activity: Activity) {
        // Finds the text view that shows the model name on home; first fails the test if no such
        // view is shown.
        var row = shown(activity) { it is TextView && it.text.toString() == "gemini-2.0-flash" }.first()
        // The text view has no click listener, so the loop climbs its parents until one has a
        // listener and clicks that row.
        while (!row.hasOnClickListeners()) row = row.parent as View
        row.performClick()
        // Opening the row must lead from home to the chat screen.
        assertEquals("newChatFragment", AppRun.follow(activity, "homeFragment"))
    }

    private fun leaveChat(activity: Activity) {
        // The chat's back button must lead back to home.
        AppRun.tap(activity, "backButton")
        assertEquals("homeFragment", AppRun.follow(activity, "newChatFragment"))
    }

    private fun send(activity: Activity, prompt: String) {
        (shown(activity) { it is EditText }.first() as EditText).setText(prompt)
        AppRun.tap(activity, "sendButton")
        // Allows up to 20 seconds for the reply to arrive.
        AppRun.follow(activity, "newChatFragment", maxSeconds = 20)
    }

    // The activity's lifecycle steps as the system runs them when the user leaves the app and comes back
    // (what Robolectric's ActivityController calls; AppRun keeps no controller).
    private fun leaveAndReturn(activity: Activity) {
        // These Activity methods are not public, so ReflectionHelpers calls them by name with
        // their exact parameter types, in the system's order: pause, then stop.
        ReflectionHelpers.callInstanceMethod<Any>(activity, "performPause")
        ReflectionHelpers.callInstanceMethod<Any>(activity, "performStop",
            ClassParameter.from(Boolean::class.javaPrimitiveType, false), ClassParameter.from(String::class.java, "leave"))
        // The process counts as in the background after its lifecycle's short delay.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        // Restart comes before resume, as it does when a stopped activity comes back.
        ReflectionHelpers.callInstanceMethod<Any>(activity, "performRestart", ClassParameter.from(Boolean::class.javaPrimitiveType, true))
        ReflectionHelpers.callInstanceMethod<Any>(activity, "performResume",
            ClassParameter.from(Boolean::class.javaPrimitiveType, false), ClassParameter.from(String::class.java, "return"))
    }

    @Test
    fun aFreeUserSeesBannersOnTheTabsCappedInterstitialsTheAppOpenAdOnReturnAndARewardedAdForMoreRequests() {
        // On a device the manifest's startup provider starts the process lifecycle (which the app-open ad
        // watches) before the app; Robolectric starts no providers.
        Robolectric.setupContentProvider(InitializationProvider::class.java)
        // The app must settle on home before any ad is checked.
        val activity = AppRun.launch()
        assertEquals("homeFragment", AppRun.walk(activity) {})

        // The banner is under every main tab; the task list, whose native switch is on, shows a native ad.
        for (tab in listOf("aiArtFragment", "aiFriendsParentFragment", "aiTaskFragment", "chatHistoryFragment", "homeFragment")) {
            // Each tab is tapped by its id name, and its screen must become current before its
            // banners are counted.
            AppRun.tap(activity, tab)
            assertEquals(tab, AppRun.follow(activity, AppRun.screen(activity)))
            // Exactly one banner, held in bannerAdViewContainer; the tab name is the failure
            // message.
            assertEquals(tab, listOf(R.id.bannerAdViewContainer), banners(activity))
            // Only the task tab is checked for a native ad, and it must show exactly one.
            if (tab == "aiTaskFragment") assertEquals(1, shown(activity) { it is NativeAdView }.size)
        }
        // Other screens have no banner.
        val before = events("_inter_impression")
        openChat(activity)
        assertEquals(emptyList<Int>(), banners(activity))

        // Opening and leaving the chat are capped places: two visits in a row show one interstitial.
        leaveChat(activity)
        openChat(activity)
        leaveChat(activity)
        // Two opens and two leaves since the snapshot add only one impression, because the cap
        // holds back the rest.
        assertEquals(before + 1, events("_inter_impression"))
        // The capping counts on the wall clock: once it has passed, the next capped place shows one again.
        repeat(320) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            Thread.sleep(100)
        }
        openChat(activity)
        // One more impression, two in all since the snapshot.
        assertEquals(before + 2, events("_inter_impression"))

        // Coming back to the app shows the app-open ad.
        leaveAndReturn(activity)
        // Gives the app-open ad up to 10 seconds while the chat screen is current.
        AppRun.follow(activity, "newChatFragment", maxSeconds = 10)
        // Compared with 1 outright rather than a snapshot, so no app-open ad may have shown at
        // launch.
        assertEquals(1, events("app_open_impression"))

        // Once the free requests are used, the limit sheet offers a rewarded ad, whose reward lets the prompt through.
        for (i in 1..5) send(activity, "free prompt $i")
        send(activity, "one more please")
        // The reversed words are how the sixth prompt's reply would read, so their absence shows
        // the prompt was held back.
        assertFalse(replies(activity).any { it.contains("backwards: please more one") })
        // The limit sheet is the most recent dialog, and it must still be showing.
        val sheet = ShadowDialog.getLatestDialog()
        assertTrue(sheet.isShowing)
        // primaryAction is the sheet button that starts the rewarded ad.
        sheet.findViewById<View>(R.id.primaryAction)!!.performClick()
        AppRun.follow(activity, "newChatFragment", maxSeconds = 10)
        // Exactly one rewarded impression has been logged.
        assertEquals(1, events("_rewarded_impression"))
        // The toast confirms the reward before the prompt is sent again.
        assertEquals("Reward granted", ShadowToast.getTextOfLatestToast())
        send(activity, "one more please")
        // The same prompt now gets its reversed reply, because the reward added requests.
        assertTrue(replies(activity).any { it.contains("backwards: please more one") })
    }
}
