/*
 * Serves two kinds of button: dialog-button clicks act on MainActivity, and view clicks dismiss a
 * Dialog. target must fit the path used, since the first casts it to MainActivity and the second
 * to Dialog; a mismatch throws ClassCastException.
 */
package unnamed

import android.app.Dialog
import android.content.DialogInterface
import android.view.View
import com.example.funsolchatgpt.clean.presentation.activity.MainActivity

/**
 * "Update Required" buttons on MainActivity (0 retries the update, 1 closes the app), or the OK of
 * a plain dialog (any kind dismisses it; DialogCloseListener and DialogButtonListener are this role
 * under the names the art result's dialogs use).
 */
open class DialogClickListener(private val target: Any, private val kind: Int) : DialogInterface.OnClickListener, View.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        val activity = target as MainActivity
        if (kind == 0) activity.checkForAppUpdate() else activity.finish()
    }

    override fun onClick(view: View?) {
        (target as Dialog).dismiss()
    }
}
