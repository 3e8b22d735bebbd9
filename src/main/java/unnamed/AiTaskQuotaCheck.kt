/*
 * Suspend check that the result screen awaits before sending; it returns a Boolean typed as Any.
 */
package unnamed

import com.example.funsolchatgpt.clean.presentation.fragments.aiTaskResult.AiTaskResultFragment

// Kind 0: the result screen sends while the user is premium or has a free request.
class AiTaskQuotaCheck(private val fragment: AiTaskResultFragment, private val kind: Int) : suspend (Any?) -> Any? {
    override suspend fun invoke(scope: Any?): Any? = when (kind) {
        // Premium short-circuits, so the validation job runs only for users without premium.
        0 -> AdsConfig.isPremium || PromptValidationJob(fragment.sharedViewModel, null, 0).invoke(scope) as Boolean
        else -> error("kind $kind")
    }
}
