/*
 * Fills the listener slot. A click runs no code of its own.
 */
package unnamed

import android.view.View

/** The art result snackbar's "okay": closing the snackbar is all it does (ClickListener closes it). */
class SnackbarCallback : View.OnClickListener {
    override fun onClick(view: View) {}
}
