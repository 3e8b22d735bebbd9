/*
 * Runs a pending task on the next frame the activity's decor view draws, by registering itself as
 * an OnDrawListener. It unregisters once the activity's fully drawn reporter has reported, or once
 * 10000 ms have passed since construction. execute stores the task and asks for a draw, onDraw
 * runs it, and run, posted to the view, removes the listener.
 */
package unnamed

import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.view.ViewTreeObserver
import androidx.activity.ComponentActivity

class FullyDrawnDrawListener(val activity: ComponentActivity) :
    FullyDrawnExecutor, ViewTreeObserver.OnDrawListener, Runnable {
    var pendingRunnable: Runnable? = null
    var drawScheduled = false
    val uptimeMillis = SystemClock.uptimeMillis() + 10000

    /**
     * The flag stops the listener from being added twice.
     */
    fun scheduleOnDraw(decorView: View) {
        if (!drawScheduled) {
            drawScheduled = true
            decorView.viewTreeObserver.addOnDrawListener(this)
        }
    }

    override fun execute(runnable: Runnable) {
        pendingRunnable = runnable
        val decorView = activity.window.decorView
        // With no listener registered yet, registration waits for the next animation frame.
        // Otherwise a redraw is requested: invalidate on the main thread, postInvalidate from any
        // other.
        if (drawScheduled.not()) {
            decorView.postOnAnimation(TaskRunnable(this, 17))
        } else if (Looper.myLooper() == Looper.getMainLooper()) {
            decorView.invalidate()
        } else {
            decorView.postInvalidate()
        }
    }

    override fun onDraw() {
        val runnable: Runnable? = pendingRunnable
        if (runnable != null) {
            runnable.run()
            pendingRunnable = null

            // Stop listening once the reporter has reported the activity as fully drawn.
            with(activity.fullyDrawnReporter) {
                val reported = synchronized(lock) { isFullyDrawnReported }
                if (reported) {
                    drawScheduled = false
                    // Posting defers the removal until after the current draw pass.
                    activity.window.decorView.post(this@FullyDrawnDrawListener)
                }
            }
        } else if (SystemClock.uptimeMillis() > uptimeMillis) {
            // Past the 10000ms deadline, stop listening.
            drawScheduled = false
            activity.window.decorView.post(this@FullyDrawnDrawListener)
        }
    }

    override fun run() {
        activity.window.decorView.viewTreeObserver.removeOnDrawListener(this)
    }
}
