/*
 * Dismiss listener for the full-screen image's popup. It does not read kind, so every dismissal
 * hides the overlay and forgets the popup.
 */
package unnamed

import android.view.View
import android.widget.PopupWindow
import com.example.funsolchatgpt.ui.imageGenerator.FullscreenImageFragment

/**
 * Kind 0: the full-screen image's report popup closed, so its overlay goes and the next tap on
 * "more" may build a new popup.
 */
class PopupDismissHandler(val fragment: FullscreenImageFragment, val kind: Int) : PopupWindow.OnDismissListener {
    override fun onDismiss() {
        fragment.binding.overlay.visibility = View.GONE
        fragment.popupWindow = null
    }
}
