package unnamed

import android.content.DialogInterface
import com.example.funsolchatgpt.clean.presentation.fragments.chat.NewChatFragment

// A chat sheet closed by the user: its field is cleared (0 feedback, 1 suggestions, 4 delete, 5 limit).
class DialogCancelListener(private val fragment: NewChatFragment, private val kind: Int) : DialogInterface.OnCancelListener {
    override fun onCancel(dialog: DialogInterface?) = clearChatSheet(fragment, kind)
}

class DialogDismissListener(private val fragment: NewChatFragment, private val kind: Int) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) = clearChatSheet(fragment, kind)
}

private fun clearChatSheet(fragment: NewChatFragment, kind: Int) {
    when (kind) {
        0 -> fragment.feedbackDialog = null
        1 -> fragment.promptSheet = null
        4 -> fragment.deleteSheet = null
        else -> fragment.limitSheet = null
    }
}
