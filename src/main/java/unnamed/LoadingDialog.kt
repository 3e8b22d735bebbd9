/*
 * Each presenter keeps at most one dialog. show replaces any dialog still open, and dismiss drops
 * the reference so the next show starts fresh.
 */
package unnamed

import android.app.Activity
import android.app.Dialog
import com.aski.chatgpt.ai.chatbot.R

// The screens' name for DialogPresenter.
typealias LoadingDialog = DialogPresenter

// A modal loading dialog while a file is prepared; cancelling it runs onCancel.
class DialogPresenter {
    private var dialog: Dialog? = null

    fun show(activity: Activity, cancelable: Boolean, onCancel: () -> Any?) {
        // A finishing or destroyed activity cannot host a new window, so show does nothing then.
        if (activity.isFinishing || activity.isDestroyed) return
        dialog?.dismiss()
        dialog = Dialog(activity).apply {
            setContentView(R.layout.loading_app_open)
            setCancelable(cancelable)
            setOnCancelListener { onCancel() }
            show()
        }
    }

    fun dismiss(activity: Activity) {
        if (!activity.isFinishing && !activity.isDestroyed) dialog?.dismiss()
        // The reference is cleared even when the activity is gone, so the presenter never keeps a
        // dead activity's dialog.
        dialog = null
    }
}
