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
        System.setProperty("aski.baseUrl", StubServer.start())
        val context = RuntimeEnvironment.getApplication()
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    fun screen(activity: Activity): String? {
        val host = (activity as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().firstOrNull()
        val id = host?.navController?.currentDestination?.id ?: return null
        return activity.resources.getResourceEntryName(id)
    }

    /** Lets time pass on the main looper (and the background work it waits for) until the screen stops changing. */
    fun follow(activity: Activity, maxSeconds: Int = 60, onScreen: (String) -> Unit = {}): String? {
        var last: String? = null
        var still = 0
        repeat(maxSeconds * 10) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            Thread.sleep(5)
            val now = screen(activity)
            if (now != last) {
                last = now
                still = 0
                now?.let(onScreen)
            } else if (++still > 100) {
                return last
            }
        }
        return last
    }

    fun texts(activity: Activity): List<String> {
        val out = mutableListOf<String>()
        fun walk(view: View) {
            if (!view.isShown) return
            if (view is TextView && view.text.isNotBlank()) out += view.text.toString()
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        walk(activity.window.decorView)
        return out
    }
}
