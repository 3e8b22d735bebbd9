/*
 * Click filter timed by elapsedRealtime, so wall-clock changes do not affect it.
 */
package unnamed

import android.os.SystemClock
import android.view.View

/**
 * Runs the action on a click unless the last accepted click was under intervalMillis ago, so a
 * double tap fires it once.
 */
class DebouncedClickListener(private val intervalMillis: Long, private val action: () -> Any?) : View.OnClickListener {
    private var lastClickAt = 0L

    override fun onClick(view: View) {
        val now = SystemClock.elapsedRealtime()
        // Zero means no click yet. With 500 ms, clicks at 1000, 1300 and 1600 run the action at
        // 1000 and 1600 only.
        if (lastClickAt != 0L && now - lastClickAt < intervalMillis) return
        lastClickAt = now
        action()
    }
}
