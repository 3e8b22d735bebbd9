/*
 * Process-wide fields that live as long as the process and are shared by every caller.
 */
package unnamed

import android.graphics.Point
import android.widget.PopupWindow

/**
 * The more menu's popup and the screen height it is sized against, kept between openings.
 */
object MenuPopupState {
    @JvmField
    var popupWindow: PopupWindow? = null

    @JvmField
    var screenHeight = 0

    @JvmField
    var displaySize: Point? = null
}
