/*
 * Until the finger lifts, each touch asks the parent not to intercept. Returning false lets the
 * view still handle the event, and any other kind throws.
 */
package unnamed

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View

/** Kind 1: a pager page keeps its swipe from the scroll view around the pager. */
class ItemTouchListener(private val adapter: Any?, private val kind: Int) : View.OnTouchListener {
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        when (kind) {
            1 -> view.parent?.requestDisallowInterceptTouchEvent(event.action != MotionEvent.ACTION_UP)
            else -> error("ItemTouchListener kind $kind")
        }
        return false
    }
}
