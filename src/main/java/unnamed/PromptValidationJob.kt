/*
 * A suspend function over the validator's settings. Kind 0 returns a Boolean, kind 1 returns Unit,
 * and the argument is ignored.
 */
package unnamed

/**
 * The AI-task quota on the validator's message counter: kind 0 tells whether a free request is
 * left, kind 1 adds the five a rewarded ad grants.
 */
class PromptValidationJob(
    private val viewModel: PromptValidator,
    unused: Any?,
    private val kind: Int
) : suspend (Any?) -> Any? {
    override suspend fun invoke(scope: Any?): Any? = when (kind) {
        // RequestAllowanceCheck casts this result to Boolean.
        0 -> viewModel.settings.hasFreeRequest()
        1 -> {
            viewModel.settings.grant(MessageCountHolder.REWARD_REQUESTS)
            Unit
        }
        else -> error("kind $kind")
    }
}
