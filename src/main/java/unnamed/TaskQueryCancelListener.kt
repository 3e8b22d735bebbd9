/*
 * Clears the fragment's dialog reference when the sheet is cancelled. Kinds other than 0 throw
 * IllegalStateException at that moment rather than at construction.
 */
package unnamed

import android.content.DialogInterface
import com.example.funsolchatgpt.clean.presentation.fragments.aiTaskQuery.AiTaskQueryFragment

// Kind 0: a cancelled limit sheet is forgotten, so the next refused request can show it again.
class TaskQueryCancelListener(private val fragment: AiTaskQueryFragment, private val kind: Int) :
    DialogInterface.OnCancelListener {
    override fun onCancel(dialog: DialogInterface?) {
        when (kind) {
            0 -> fragment.loadingDialog = null
            else -> error("kind $kind")
        }
    }
}
