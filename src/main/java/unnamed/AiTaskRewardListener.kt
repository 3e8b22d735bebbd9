/*
 * Handles a rewarded ad on either AI-task screen. After the reward, the result screen validates
 * and resends, while the query screen hands off to AiTaskRewardCoroutine.
 */
package unnamed

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.aski.chatgpt.ai.chatbot.R
import com.example.funsolchatgpt.clean.presentation.fragments.aiTaskQuery.AiTaskQueryFragment
import com.example.funsolchatgpt.clean.presentation.fragments.aiTaskResult.AiTaskResultFragment
import kotlinx.coroutines.launch

// The AI-task screens' rewarded ad: the reward grants the free requests and sends the text again.
class AiTaskRewardListener(private val fragment: Fragment) : ProgressController {
    override fun onRewarded() {
        // Runs in the fragment's lifecycle scope, so leaving the screen cancels the follow-up.
        fragment.lifecycleScope.launch(AppConfig.appScope) {
            // Any fragment other than the result screen is cast to AiTaskQueryFragment, so only
            // these two may pass through here.
            if (fragment is AiTaskResultFragment) {
                fragment.sharedViewModel.validate()
                AppHelpers.showMessageOnUi(fragment, AppHelpers.getFragmentString(fragment, R.string.reward_granted))
                fragment.submitPrompt()
            }
            else AiTaskRewardCoroutine(fragment as AiTaskQueryFragment, 1).run()
        }
    }

    override fun onRewardedAdDismissed() {}

    override fun onFailure(status: DownloadStatus) {
        AppHelpers.showMessageOnUi(fragment, AppHelpers.getFragmentString(fragment, R.string.no_ad_available_please_try_again))
    }
}
