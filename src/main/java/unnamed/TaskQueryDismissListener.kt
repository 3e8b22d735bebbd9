/*
 * Clears the fragment's dialog reference whenever the sheet closes, cancel included, since
 * cancelling a dialog also dismisses it. Kinds other than 0 throw IllegalStateException then.
 */
package unnamed

import android.content.DialogInterface
import com.example.funsolchatgpt.clean.presentation.fragments.aiTaskQuery.AiTaskQueryFragment

// Kind 0: a dismissed limit sheet is forgotten, so the next refused request can show it again.
class TaskQueryDismissListener(private val fragment: AiTaskQueryFragment, private val kind: Int) :
    DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) {
        when (kind) {
            0 -> fragment.loadingDialog = null
            else -> error("kind $kind")
        }
    }
}
