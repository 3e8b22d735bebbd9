/*
 * Answers the query screen's gate as a Boolean; the scope is passed through to the job.
 */
package unnamed

import com.example.funsolchatgpt.clean.presentation.fragments.aiTaskQuery.AiTaskQueryFragment

// Kind 0: the query screen may open the result while the user is premium or has a free request.
class RequestAllowanceCheck(private val fragment: AiTaskQueryFragment, private val kind: Int) : suspend (Any?) -> Any? {
    override suspend fun invoke(scope: Any?): Any? = when (kind) {
        // The || stops at the first true value, so premium users never reach the quota check.
        0 -> AdsConfig.isPremium || PromptValidationJob(fragment.adViewModel, null, 0).invoke(scope) as Boolean
        else -> error("kind $kind")
    }
}
