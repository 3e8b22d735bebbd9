/*
 * Callback for the rewarded ad that NewChatFragment shows. On a reward it adds
 * MessageCountHolder.REWARD_REQUESTS to the chat view model's message counter and, if the fragment
 * is still active, shows the reward_granted string. On a failure it shows the no-ad message under
 * the same check. Dismissing the ad does nothing.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;

import com.aski.chatgpt.ai.chatbot.R;
import com.example.funsolchatgpt.clean.presentation.fragments.chat.NewChatFragment;

/** The limit sheet's rewarded ad (type 1: the chat's): the reward adds the free requests it promises. */
public final class WatchAdRewardListener implements ProgressController {
    public final FragmentActivity activity;
    public final NewChatFragment fragment;
    public final int type;

    public WatchAdRewardListener(FragmentActivity activity, NewChatFragment fragment, boolean unused, int type) {
        this.activity = activity;
        this.fragment = fragment;
        this.type = type;
    }

    @Override
    public void onRewarded() {
        fragment.chatViewModel().messageCounter.grant(MessageCountHolder.REWARD_REQUESTS);
        // The requests are granted above whether or not the fragment is active; only the message
        // is skipped when the fragment is not active.
        if (AppHelpers.isFragmentActive(fragment)) {
            AppHelpers.showMessageOnUi(fragment, AppHelpers.getFragmentString(fragment, R.string.reward_granted));
        }
    }

    @Override
    public void onRewardedAdDismissed() {
    }

    @Override
    public void onFailure(DownloadStatus status) {
        if (AppHelpers.isFragmentActive(fragment)) {
            AppHelpers.showMessageOnUi(fragment, AppHelpers.getFragmentString(fragment, R.string.no_ad_available_please_try_again));
        }
    }
}
