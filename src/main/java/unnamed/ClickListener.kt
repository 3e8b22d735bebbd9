/*
 * The wrapped listener runs before the dismiss, so if it throws, the snackbar stays open.
 */
package unnamed

import android.view.View

/** A snackbar's action: runs the listener, then closes the snackbar. */
class ClickListener(private val snackbar: MessageSnackbar, private val listener: View.OnClickListener) :
    View.OnClickListener {
    override fun onClick(view: View) {
        listener.onClick(view)
        snackbar.dismiss()
    }
}
