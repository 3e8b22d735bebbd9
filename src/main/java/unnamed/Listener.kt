package unnamed

import com.example.funsolchatgpt.clean.presentation.fragments.aiTaskResult.AiTaskResultFragment

/**
 * Kind 6: the AI task result screen's session handle: loading while its chat session opens, idle once it is ready.
 */
class Listener(private val target: Any?, private val kind: Int) : ChatSessionHandle {
    private val fragment get() = target as AiTaskResultFragment

    override fun onDataReady() = fragment.showIdleState()

    override fun showLoading() = fragment.showLoadingState()
}
