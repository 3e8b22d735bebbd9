/*
 * Reacts to an ad's outcome for a chat fragment, choosing the follow-up by the type given at
 * construction. Type 0 navigates to the home destination, type 1 fetches the conversation, and any
 * other type shows a no-ad message on failure or resumes collecting chat state after dismissal.
 * Each dismissal path runs the interface's default onAdDismissed before its own step.
 */
package unnamed;

import com.aski.chatgpt.ai.chatbot.R;
import com.example.funsolchatgpt.clean.presentation.fragments.chat.NewChatFragment;

public final class ChatFragmentCallback implements AdController {

    public final int type;
    public final NewChatFragment fragment;

    public ChatFragmentCallback(NewChatFragment fragment, int i) {
        this.type = i;
        this.fragment = fragment;
    }

    @Override
    public final void onAdFailed() {
        int i = this.type;
        NewChatFragment fragment = this.fragment;
        // A failed ad still lets types 0 and 1 continue as if the ad had been shown; only the
        // other types ask the user to try again.
        switch (i) {
            case 0:
                NewChatFragment fragment1 = this.fragment;
                AppHelpers.launchNavigation(fragment1, ((NavigationViewModel) fragment1.sharedViewModel.getValue()).navController, R.id.homeFragment);
                return;
            case 1:
                fragment.fetchConversation();
                return;
            default:
                AppHelpers.showMessageOnUi(fragment, AppHelpers.getFragmentString(fragment, R.string.no_ad_available_please_try_again));
                return;
        }
    }

    @Override
    public final void onAdDismissed() {
        int i = this.type;
        NewChatFragment fragment = this.fragment;
        switch (i) {
            case 0:
                AdController.super.onAdDismissed();
                NewChatFragment fragment1 = this.fragment;
                AppHelpers.launchNavigation(fragment1, ((NavigationViewModel) fragment1.sharedViewModel.getValue()).navController, R.id.homeFragment);
                return;
            case 1:
                AdController.super.onAdDismissed();
                fragment.fetchConversation();
                return;
            default:
                AdController.super.onAdDismissed();
                NewChatFragment.collectChatState(fragment);
                return;
        }
    }
}
