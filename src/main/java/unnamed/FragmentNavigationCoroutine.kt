/*
 * Moves the activity's navigation controller to a destination after a 10 ms delay; any mode other
 * than 0 reruns that mode-0 step each time the activity reaches RESUMED. Navigation is skipped
 * when the activity has no unfinished pending job, the holder has no controller, or the
 * destination is already current. If navigateTo throws, the holder's own navigate call receives
 * the arguments and options built from the current entry.
 */
package unnamed

import android.os.Bundle
import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.example.funsolchatgpt.clean.presentation.activity.MainActivity
import kotlinx.coroutines.delay

class FragmentNavigationCoroutine(
    private val mode: Int,
    private val activity: MainActivity,
    private val navHolder: hf3?,
    private val fragmentId: Int,
    private val args: Bundle?
) {

    suspend fun run() {
        if (this.mode == 0) {
            delay(10)
            activity.pendingJob?.takeIf { !it.isFinished() }?.let {
                val controller = navHolder?.b ?: return@let

                val currentId = controller.currentEntry()?.destination?.id
                if (currentId == fragmentId) return@let

                try {
                    controller.navigateTo(fragmentId)
                } catch (e: Exception) {
                    // Not reachable on the back stack: navigate there, popping up to the current entry
                    val currentEntry = controller.currentEntry()
                    // With no current entry, -1 is passed as the id and the fourth flag is false.
                    val options = kf3(
                        false,
                        false,
                        currentEntry?.destination?.id ?: -1,
                        currentEntry != null,
                        false,
                        -1,
                        -1,
                        -1,
                        -1
                    )
                    Log.d("newNavigateToFragment", "navigateToFragment: BBBB")
                    navHolder.a(fragmentId, args, options)
                    return@let
                }

                // Reached only after navigateTo succeeds, because the fallback branch returns
                // first.
                controller.setNavigating(fragmentId, false)
            }
        } else {
            // repeatOnLifecycle restarts the block on every resume, cancels it below RESUMED, and
            // returns only once the lifecycle is destroyed.
            activity.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                FragmentNavigationCoroutine(0, activity, navHolder, fragmentId, args).run()
            }
        }
    }
}
