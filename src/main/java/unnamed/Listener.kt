/*
 * Casts target to the result fragment on each call. onDataReady switches the screen to idle before
 * submitting the prompt, and showLoading passes straight through to the fragment.
 */
package unnamed

import com.example.funsolchatgpt.clean.presentation.fragments.aiTaskResult.AiTaskResultFragment

/**
 * Kind 6: the AI task result screen's session handle: loading while its chat session opens, idle once it is ready;
 * then the task goes out (the query screen only opens that screen, so the task is sent as soon as it can be).
 */
class Listener(private val target: Any?, private val kind: Int) : ChatSessionHandle {
    private val fragment get() = target as AiTaskResultFragment

    override fun onDataReady() {
        fragment.showIdleState()
        fragment.submitPrompt()
    }

    override fun showLoading() = fragment.showLoadingState()
}
