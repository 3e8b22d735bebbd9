/*
 * A ViewModel with no state of its own; it only carries a static visibility helper.
 */
package unnamed

import android.view.View
import androidx.lifecycle.ViewModel

// Held by the activity and the fullscreen image screen; setVisible shows or removes a view.
class ChatPremiumState : ViewModel() {
    companion object {
        @JvmStatic
        fun setVisible(view: View, visible: Boolean) {
            // GONE rather than INVISIBLE, so a hidden view also gives up its layout space.
            view.visibility = if (visible) View.VISIBLE else View.GONE
        }
    }
}
