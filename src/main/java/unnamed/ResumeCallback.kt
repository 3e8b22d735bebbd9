/*
 * Both ad outcomes call execute on the result screen's view model, with a MessageCountHolder of
 * kind 4 and the current session id; other kinds throw.
 */
package unnamed

import com.example.funsolchatgpt.clean.presentation.fragments.aiTaskResult.AiTaskResultFragment

// Kind 0: once the interstitial is over (or was not shown) the result screen goes on as it does without one.
class ResumeCallback(private val fragment: AiTaskResultFragment, private val kind: Int) : AdController {
    override fun onAdFailed() {
        when (kind) {
            0 -> fragment.aiViewModel.execute(MessageCountHolder(fragment, 4), fragment.aiViewModel.sessionId)
            else -> error("kind $kind")
        }
    }

    override fun onAdDismissed() = onAdFailed()
}
