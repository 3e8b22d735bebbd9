package unnamed

import android.app.Activity
import android.util.Log
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.example.funsolchatgpt.clean.presentation.fragments.aiTask.parent.AiTaskFragment
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharedFlow

/**
 * One class stands in for many roles; target holds the real object and kind picks the role, so
 * each override casts target to the one type it expects and throws ClassCastException if built for
 * another kind.
 */
class ViewHolderDelegate(
    @JvmField val target: Any?,
    @JvmField val kind: Int
) : ListUpdateListener, TaskSelectionListener {

    // Roles nothing in the app builds are not here: most were merged in by R8 from library code
    // (AppCompat menus, the bottom bar's menu callback, ExoPlayer, Gson, Crashlytics, Firebase Perf,
    // OpenTelemetry, protobuf) that the served libraries don't expose; the AiTaskResultFragment
    // roles called members that fragment never had.

    /**
     * The flag is wrapped in an AtomicBoolean so it can be shared and flipped across threads.
     */
    constructor(flag: Boolean) : this(AtomicBoolean(flag), 7)

    // The third argument is accepted but not stored.
    constructor(kind: Int, target: Any?, extra: Any?) : this(target, kind)

    override fun onInserted(position: Int, count: Int) {
        (target as RecyclerView.Adapter<*>).notifyItemRangeInserted(position, count)
    }

    override fun onRemoved(position: Int, count: Int) {
        (target as RecyclerView.Adapter<*>).notifyItemRangeRemoved(position, count)
    }

    override fun onChanged(position: Int, count: Int) {
        (target as RecyclerView.Adapter<*>).notifyItemRangeChanged(position, count, null)
    }

    override fun onTaskSelected(event: TaskItem) {
        val fragment: Fragment = target as AiTaskFragment
        val activity: Activity? = fragment.activity
        if (activity != null && !activity.isFinishing && !activity.isDestroyed && fragment.view != null
            && fragment.isAdded
        ) {
            // Any failure while showing the ad is logged and swallowed so a tap never crashes, but
            // coroutine cancellation is rethrown so it still propagates.
            try {
                val hostActivity: FragmentActivity? = fragment.activity
                if (hostActivity != null) {
                    InterstitialAdManager.showAndLoadWithCapping(hostActivity, false, "AiTask", PendingAction(fragment, event, false, 5), 126)
                    return
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                Log.e("ExceptionCaught", "Exception", e)
                return
            }
        }
    }

    override fun onMoved(fromPosition: Int, toPosition: Int) {
        (target as RecyclerView.Adapter<*>).notifyItemMoved(fromPosition, toPosition)
    }

    @Suppress("UNCHECKED_CAST")
    suspend fun collect(collector: FlowCollector<Any?>): Nothing {
        // Collecting a SharedFlow never completes normally, hence the Nothing return type.
        val flow = target as SharedFlow<Any?>
        flow.collect(collector)
    }
}
