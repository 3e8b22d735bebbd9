/*
 * Holds the harness the tests share. launch points the app at StubServer through a system property
 * and starts the launcher activity. screen names the NavHost's current destination, and follow
 * advances time until that name settles. shown, texts and tap act only on the visible view tree.
 * walk chains follow and tap to get past the first-run screens. Tests call launch first, and every
 * other function works on the activity it returns.
 */
package start

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import java.util.concurrent.TimeUnit
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import server.StubServer

/** Starts the manifest's launcher activity against the stand-in servers and follows its screens. */
object AppRun {
    fun launch(): Activity {
        // StubServer.start() gives the base URL; it is set before the activity is built, so it is
        // already in place when setup runs.
        System.setProperty("aski.baseUrl", StubServer.start())
        val context = RuntimeEnvironment.getApplication()
        // The launcher activity is read from the merged manifest, so it is never named here.
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        // setup() takes the activity through create, start, resume and visible before it is
        // returned.
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    fun screen(activity: Activity): String? {
        val host = (activity as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().firstOrNull()
        // Null when there is no NavHostFragment or no destination yet; follow compares null like
        // any other name.
        val id = host?.navController?.currentDestination?.id ?: return null
        return activity.resources.getResourceEntryName(id)
    }

    /**
     * Lets time pass on the main looper, and real time for the background work it waits for, until the screen has not
     * changed for about five seconds.
     */
    fun follow(activity: Activity, from: String? = null, maxSeconds: Int = 60, onScreen: (String) -> Unit = {}): String? {
        // Starting from the screen the caller is leaving means only a move away from it counts as
        // a change; with null, the first screen seen counts.
        var last: String? = from
        var still = 0
        // Each pass advances 100 ms of looper time and sleeps 20 ms of real time, so 50 passes
        // make about one real second; maxSeconds 60 gives 3000 passes.
        repeat(maxSeconds * 50) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
            val now = screen(activity)
            if (now != last) {
                last = now
                still = 0
                now?.let(onScreen)
            } else if (++still > 250) {
                return last
            }
        }
        return last
    }

    /** The shown views under [root] that [match], in layout order. */
    fun shown(root: View, match: (View) -> Boolean): List<View> {
        val out = mutableListOf<View>()
        fun walk(view: View) {
            // A view that is not shown ends the walk of its whole subtree.
            if (!view.isShown) return
            if (match(view)) out += view
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        walk(root)
        return out
    }

    fun texts(root: View): List<String> =
        shown(root) { it is TextView && it.text.isNotBlank() }.map { (it as TextView).text.toString() }

    fun texts(activity: Activity): List<String> = texts(activity.window.decorView)

    /** Clicks the first shown view with one of these id names, as the user would. */
    fun tap(activity: Activity, vararg idNames: String) {
        val ids = idNames.map { activity.resources.getIdentifier(it, "id", activity.packageName) }
        // first() throws when no shown view has one of the ids, failing the test at the tap.
        shown(activity.window.decorView) { it.id in ids }.first().performClick()
    }

    /** Follows a run from launch, doing the user's part of the first run: pick the language, then close the paywall. */
    fun walk(activity: Activity, onScreen: (String) -> Unit): String? {
        // Starts from null, so the first screen after launch counts as a change.
        var last = follow(activity, onScreen = onScreen)
        val close = arrayOf("closeIcon", "closeLabel", "ivBack")
        val next = mapOf("languagesFragment" to arrayOf("btnApply1"), "premiumFragment" to close,
            "premiumWeeklyToggleFragment" to close, "premiumBlackFragment" to close, "premiumZippoFragment" to close)
        // Each listed screen gets its button tapped and is followed away from; any other screen,
        // or null, ends the loop and is returned.
        while (last in next) {
            tap(activity, *next.getValue(last!!))
            last = follow(activity, last, onScreen = onScreen)
        }
        return last
    }
}
