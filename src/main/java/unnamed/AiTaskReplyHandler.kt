/*
 * Turns a chat result into the result screen's text, or into its fallback state on failure.
 */
package unnamed

import com.example.funsolchatgpt.clean.presentation.fragments.aiTaskResult.AiTaskResultFragment

// Kind 5: the answer to an AI task (null when the request failed) is shown with its feedback icons.
class AiTaskReplyHandler(private val fragment: AiTaskResultFragment, private val kind: Int) : (ChatResult) -> Unit {
    override fun invoke(result: ChatResult) {
        // Null for a failed result, for no choices, or for a missing message.
        val reply = (result as? ChatResult.Success)?.data?.choices?.firstOrNull()?.message?.content
        when (kind) {
            5 -> {
                // A reply that arrives after the screen has closed is dropped.
                if (!AppHelpers.isFragmentActive(fragment)) return
                if (reply == null) {
                    fragment.showResultState()
                    return
                }
                // The reply is kept in the view model as well as in the text view, which is
                // skipped when binding is null.
                fragment.resultViewModel.result = reply
                fragment.binding?.resultText?.text = reply
                fragment.showIdleState()
                fragment.showFeedbackIcons()
            }
            else -> error("kind $kind")
        }
    }
}
