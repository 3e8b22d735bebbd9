/*
 * Validates prompts for the result screen. validatePrompt runs a validation job on IO, while
 * grantReward validates, shows the reward-granted message and then submits the prompt.
 */
package unnamed

import com.aski.chatgpt.ai.chatbot.R
import com.example.funsolchatgpt.clean.presentation.fragments.aiTaskResult.AiTaskResultFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun AiTaskResultFragment.validatePrompt(): Any? {
    // The cast throws ClassCastException if the shared view model is not a PromptValidator.
    val viewModel = sharedViewModel as PromptValidator
    return withContext(Dispatchers.IO, PromptValidationJob(viewModel, null, 0))
}

suspend fun AiTaskResultFragment.grantReward() {
    val viewModel = (sharedViewModel as PromptValidator)
    viewModel.validate()
    AppHelpers.showMessageOnUi(this, AppHelpers.getFragmentString(this, R.string.reward_granted))
    submitPrompt()
}
