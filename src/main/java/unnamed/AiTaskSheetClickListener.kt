/*
 * Button handler for the limit sheet's three actions.
 */
package unnamed

import com.aski.chatgpt.ai.chatbot.R
import com.example.funsolchatgpt.clean.presentation.fragments.aiTaskResult.AiTaskResultFragment

// The result screen's limit sheet: 0 closes it, 1 watches a rewarded ad, 2 opens premium.
class AiTaskSheetClickListener(handled: FlagHolder, private val fragment: AiTaskResultFragment, private val kind: Int) :
    () -> Unit {
    override fun invoke() {
        // The sheet closes first for every kind, even if the fragment has lost its activity.
        fragment.secondaryDialog?.dismiss()
        // Without an activity, no action follows.
        val activity = fragment.activity ?: return
        when (kind) {
            0 -> Unit
            // The reward is handled by AiTaskRewardListener, which validates and resends.
            1 -> ProgressStateHolder.showRewardedAd(activity, AiTaskRewardListener(fragment), "aiTaskResult", AppConfig.rewardedAdUnitId)
            2 -> AppHelpers.navigateToPremium(fragment, R.id.aiTaskResultFragment, fragment.promptViewModel.navController)
            else -> error("kind $kind")
        }
    }
}
