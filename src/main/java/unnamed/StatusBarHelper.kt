package unnamed

import android.view.Window

/**
 * Turns off system-enforced contrast on both the status and navigation bars of the given window in
 * one call.
 */
object StatusBarHelper {
    // Lets the app's own bar colours show instead of the system's contrast scrim (API 29+).
    @JvmStatic
    fun configure(window: Window) {
        window.isStatusBarContrastEnforced = false
        window.isNavigationBarContrastEnforced = false
    }
}
