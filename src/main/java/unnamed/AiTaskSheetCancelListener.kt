/*
 * Cancel hook for the result screen's limit sheet that clears fragment.secondaryDialog;
 * AiTaskSheetDismissListener does the same on dismissal.
 */
package unnamed

import android.content.DialogInterface
import com.example.funsolchatgpt.clean.presentation.fragments.aiTaskResult.AiTaskResultFragment

// Kind 0: a cancelled limit sheet is forgotten, so the next refused request can show it again.
class AiTaskSheetCancelListener(handled: FlagHolder, private val fragment: AiTaskResultFragment, private val kind: Int) :
    DialogInterface.OnCancelListener {
    override fun onCancel(dialog: DialogInterface?) {
        when (kind) {
            0 -> fragment.secondaryDialog = null
            else -> error("kind $kind")
        }
    }
}
