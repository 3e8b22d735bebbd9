/*
 * Runs one step of the task query reward flow, chosen by stage. Stage 0 runs PromptValidatorTask
 * stage 0 on the IO dispatcher and returns its result. Any other stage validates the ad view
 * model, shows the reward message, submits the query and returns Unit.
 */
package unnamed

import com.aski.chatgpt.ai.chatbot.R
import com.example.funsolchatgpt.clean.presentation.fragments.aiTaskQuery.AiTaskQueryFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AiTaskRewardCoroutine(
    private val fragment: AiTaskQueryFragment,
    private val stage: Int
) {
    suspend fun run(): Any? {
        return when (stage) {
            0 -> {
                val validator = fragment.adViewModel
                withContext(Dispatchers.IO) { PromptValidatorTask(validator, 0).run() }
            }
            else -> {
                fragment.adViewModel.validate()
                AppHelpers.showMessageOnUi(fragment, AppHelpers.getFragmentString(fragment, R.string.reward_granted))
                fragment.submitQuery()
                Unit
            }
        }
    }
}
