/*
 * Wraps a long-duration Snackbar built on the given view; the wrapper itself never reads
 * hasAction.
 */
package unnamed

import android.view.View
import com.google.android.material.snackbar.Snackbar

/** Material's Snackbar as the art result screen builds it: the screen sets up the action view itself. */
class MessageSnackbar private constructor(private val snackbar: Snackbar) {
    /**
     * The cast expects Material's snackbar layout, and the screen adds its own action view to that
     * layout.
     */
    val view: Snackbar.SnackbarLayout get() = snackbar.view as Snackbar.SnackbarLayout
    var hasAction = false

    fun show() = snackbar.show()

    fun dismiss() = snackbar.dismiss()

    companion object {
        @JvmStatic
        fun make(view: View, message: String) = MessageSnackbar(Snackbar.make(view, message, Snackbar.LENGTH_LONG))
    }
}
