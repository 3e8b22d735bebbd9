/*
 * Returning true marks every long click as handled, so none goes further.
 */
package unnamed

import android.view.View

/** Swallows long clicks so the bottom navigation shows no tooltip. */
class ConsumingLongClickListener : View.OnLongClickListener {
    override fun onLongClick(view: View): Boolean = true
}
