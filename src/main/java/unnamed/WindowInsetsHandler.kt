/*
 * Pads the view on each side by the system bar insets, so its content stays clear of the status
 * bar and the navigation bar.
 */
package unnamed

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

// Kind 1: an edge-to-edge screen keeps its content inside the system bars.
class WindowInsetsHandler(private val kind: Int) : OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        view.setPadding(bars.left, bars.top, bars.right, bars.bottom)
        // The insets are returned unconsumed, so child views still receive them and can apply
        // them.
        return insets
    }
}
