/*
 * A no-argument callback whose kind picks the action. Kind 1 dismisses the fragment's
 * loadingDialog when one is set, and other kinds throw IllegalStateException.
 */
package unnamed

import com.example.funsolchatgpt.clean.presentation.fragments.chatHistory.ChatHistoryFragment

/**
 * Sheet buttons; kind 1 is the chat history delete sheet's cancel, which only closes it.
 */
class ConfirmClickCallback(private val target: Any?, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            1 -> (target as ChatHistoryFragment).loadingDialog?.dismiss()
            else -> error("ConfirmClickCallback kind $kind")
        }
    }
}
