/*
 * Launches the app, walks the first-run screens as they appear, and prints each screen's name, the
 * screen it settles on and that screen's visible texts.
 */
package start

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The README's start command: prints each screen the first run shows, with its visible texts. */
@RunWith(RobolectricTestRunner::class)
class StartApp {
    @Test
    fun start() {
        val activity = AppRun.launch()
        println("started ${activity.javaClass.name}")
        // walk reports each screen to the lambda and returns the last one.
        val last = AppRun.walk(activity) { screen -> println("screen: $screen") }
        println("settled on: $last")
        AppRun.texts(activity).forEach { println("  $it") }
    }
}
