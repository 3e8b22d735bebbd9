/*
 * Pads the view's bottom by the navigation bar's inset and keeps its other padding.
 */
package unnamed

import android.view.View
import android.view.WindowInsets

/** Keeps the bottom navigation clear of the system navigation bar by padding it with the bar's inset. */
class BottomNavInsetsListener(private val kind: Int) : View.OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(view: View, insets: WindowInsets): WindowInsets {
        // Each pass replaces the bottom padding rather than adding to it: a 48 px bar gives 48 px
        // padding every time.
        view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, insets.getInsets(WindowInsets.Type.navigationBars()).bottom)
        // The insets are returned unconsumed, so child views still receive them.
        return insets
    }
}
