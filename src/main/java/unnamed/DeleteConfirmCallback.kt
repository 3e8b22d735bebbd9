/*
 * Runs when the user confirms deleting a chat session; only kind 0 exists, and any other kind
 * throws. It checks the fragment and shows the processing dialog. It then deletes in the view
 * lifecycle's scope, so leaving the screen cancels the request.
 */
package unnamed

import com.example.funsolchatgpt.clean.presentation.fragments.chatHistory.ChatHistoryFragment
import kotlinx.coroutines.launch
import androidx.lifecycle.lifecycleScope

/**
 * The delete sheet's confirm (kind 0): closes the sheet, deletes the session on the server and,
 * once it agrees, removes the row.
 */
class DeleteConfirmCallback(
    private val fragment: ChatHistoryFragment,
    private val position: Int,
    private val sessionId: String,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                fragment.loadingDialog?.dismiss()
                // Checked before anything is shown, so an inactive fragment or no connection
                // leaves no dialog open.
                if (!AppHelpers.isFragmentActive(fragment) || !AppHelpers.ensureConnected(fragment)) return
                val owner = AppHelpers.getViewLifecycle(fragment) ?: return
                val activity = fragment.requireActivity()
                // The processing dialog stays up until the row is gone (refreshChatHistory).
                fragment.adHelper.value.show(activity, false) {}
                owner.lifecycleScope.launch {
                    if (fragment.chatViewModel.deleteSession(sessionId)) {
                        ChatSessionDeleteTask(position, null, fragment, sessionId).invoke(this)
                    } else {
                        // A refused delete keeps the row, and the processing dialog is closed here
                        // because ChatSessionDeleteTask does not run.
                        fragment.adHelper.value.dismiss(activity)
                    }
                }
            }
            else -> error("DeleteConfirmCallback kind $kind")
        }
    }
}
