/*
 * Adapts dialog and load-state callbacks, plus two helper entry points, onto whichever fragment is
 * held in delegate. The load callbacks branch on kind: 6 drives an AiTaskResultFragment and any
 * other value drives a NewAiBotInboxFragment. The dialog callbacks treat the delegate as a
 * ChatHistoryFragment, while showInbox and launchCollect treat it as an AiFriendsParentFragment.
 * Each path first checks that the activity is alive and the fragment is added with a view, and
 * returns quietly if not.
 */
package unnamed;

import android.app.Activity;
import android.util.Log;

import androidx.constraintlayout.widget.Group;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.aski.chatgpt.ai.chatbot.R;
import com.example.funsolchatgpt.clean.presentation.fragments.aiFriends.aiBotInbox.NewAiBotInboxFragment;
import com.example.funsolchatgpt.clean.presentation.fragments.aiFriends.aiFriendParent.AiFriendsParentFragment;
import com.example.funsolchatgpt.clean.presentation.fragments.aiTaskResult.AiTaskResultFragment;
import com.example.funsolchatgpt.clean.presentation.fragments.chatHistory.ChatHistoryFragment;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import java.util.List;
import java.util.concurrent.CancellationException;

public class ItemClickCallback implements DialogActionListener, LoadStateListener {
    // The other roles (ad views, Crashlytics, protobuf, Lottie, ExoPlayer, diffing...) were library
    // code merged in by R8 that nothing here builds.

    // selects which role this instance plays and how the delegate is used
    public final int kind;
    /**
     * The runtime type must match the method being called, because each method casts it directly.
     * A mismatch fails with ClassCastException.
     */
    public Object delegate;

    /**
     * Switches the parent's pager to the given tab. The work is posted to the ViewPager2's message
     * queue, so it runs after the message now being handled rather than inside the caller.
     */
    public void showInbox(AiFriendsTab screenType, int i) {
        FragmentAiFriendsParentBinding parentBinding;
        AiFriendsParentFragment aiFriendsParentFragment = (AiFriendsParentFragment) this.delegate;
        Activity activity = aiFriendsParentFragment.getActivity();
        if (activity == null || activity.isFinishing() || activity.isDestroyed() || aiFriendsParentFragment.getView() == null || !aiFriendsParentFragment.isAdded()) {
            return;
        }
        Activity activity2 = aiFriendsParentFragment.getActivity();
        // Repeats the liveness check and also requires a non-null binding. The binding read here
        // is the one handed to the runnable.
        if (activity2 == null || activity2.isFinishing() || activity2.isDestroyed() || aiFriendsParentFragment.getView() == null || !aiFriendsParentFragment.isAdded() || (parentBinding = aiFriendsParentFragment.binding) == null) {
            return;
        }
        ViewPager2 viewPager2 = (ViewPager2) parentBinding.tabViewPager;
        viewPager2.post(new ShowInboxRunnable(screenType, parentBinding, aiFriendsParentFragment, i, 0));
    }

    @Override
    public void onDismissed() {
        AppHelpers.isFragmentActive((ChatHistoryFragment) this.delegate);
    }

    @Override
    public void onLoadStarted() {
        // Chooses the fragment by kind: 6 means the task-result screen, and every other value
        // means the bot inbox.
        switch (this.kind) {
            case 6:
                AiTaskResultFragment aiTaskResultFragment = (AiTaskResultFragment) this.delegate;
                Activity activity = aiTaskResultFragment.getActivity();
                if (activity == null || activity.isFinishing() || activity.isDestroyed() || aiTaskResultFragment.getView() == null || !aiTaskResultFragment.isAdded()) {
                    return;
                }
                aiTaskResultFragment.showLoadingState();
                return;
            default:
                FragmentNewAiBotInboxBinding inboxBinding;
                NewAiBotInboxFragment newAiBotInboxFragment = (NewAiBotInboxFragment) this.delegate;
                Activity activity2 = newAiBotInboxFragment.getActivity();
                if (activity2 == null || activity2.isFinishing() || activity2.isDestroyed() || newAiBotInboxFragment.getView() == null || !newAiBotInboxFragment.isAdded() || (inboxBinding = newAiBotInboxFragment.binding) == null) {
                    return;
                }
                // The static sharedCallback may be null, for example when no parent fragment has
                // set it, and then the tab switch is skipped. After that the list becomes
                // invisible but keeps its space (4), the empty placeholder is removed from layout
                // (8) and the progress spinner is shown (0).
                ItemClickCallback itemClickCallback = AiFriendsParentFragment.sharedCallback;
                if (itemClickCallback != null) {
                    itemClickCallback.showInbox(AiFriendsTab.INBOX, 0);
                }
                ((RecyclerView) inboxBinding.aiCharacterRecyclerView).setVisibility(4);
                ((Group) inboxBinding.emptyPlaceHolderGroup).setVisibility(8);
                ((CircularProgressIndicator) inboxBinding.loading).setVisibility(0);
                return;
        }
    }

    @Override
    public void onLoadFailed() {
        // On failure the task-result screen shows a localized error message and refreshes its ad.
        // The inbox is handed an empty list through onBotsLoaded, the same path onLoadCompleted
        // takes when no bots are cached.
        switch (this.kind) {
            case 6:
                AiTaskResultFragment aiTaskResultFragment = (AiTaskResultFragment) this.delegate;
                if (!AppHelpers.isFragmentActive(aiTaskResultFragment)) {
                    return;
                }
                AppHelpers.showMessageOnUi(aiTaskResultFragment, AppHelpers.getFragmentString(aiTaskResultFragment, R.string.something_went_wrong));
                aiTaskResultFragment.refreshAd();
                return;
            default:
                NewAiBotInboxFragment newAiBotInboxFragment = (NewAiBotInboxFragment) this.delegate;
                Activity activity = newAiBotInboxFragment.getActivity();
                if (activity == null || activity.isFinishing() || activity.isDestroyed() || newAiBotInboxFragment.getView() == null || !newAiBotInboxFragment.isAdded()) {
                    return;
                }
                newAiBotInboxFragment.onBotsLoaded(kotlin.collections.CollectionsKt.emptyList());
                return;
        }
    }

    @Override
    public void onConfirmed() {
        ChatHistoryFragment chatHistoryFragment = (ChatHistoryFragment) this.delegate;
        if (!AppHelpers.isFragmentActive(chatHistoryFragment)) {
            return;
        }
        // CancellationException is rethrown so that coroutine cancellation still propagates. Any
        // other Throwable is logged under the tag ExceptionCaught and swallowed, which leaves the
        // history unchanged.
        try {
            chatHistoryFragment.loadChatHistory();
        } catch (CancellationException e) {
            throw e;
        } catch (Throwable th) {
            Log.e("ExceptionCaught", "Exception", th);
        }
    }

    @Override
    public void onLoadCompleted() {
        // On completion the task-result screen submits its prompt, while the inbox is given the
        // view model's cached bots.
        switch (this.kind) {
            case 6:
                AiTaskResultFragment aiTaskResultFragment = (AiTaskResultFragment) this.delegate;
                Activity activity = aiTaskResultFragment.getActivity();
                if (activity == null || activity.isFinishing() || activity.isDestroyed() || aiTaskResultFragment.getView() == null || !aiTaskResultFragment.isAdded()) {
                    return;
                }
                aiTaskResultFragment.submitPrompt();
                return;
            default:
                NewAiBotInboxFragment newAiBotInboxFragment = (NewAiBotInboxFragment) this.delegate;
                Activity activity2 = newAiBotInboxFragment.getActivity();
                if (activity2 == null || activity2.isFinishing() || activity2.isDestroyed() || newAiBotInboxFragment.getView() == null || !newAiBotInboxFragment.isAdded()) {
                    return;
                }
                List list = newAiBotInboxFragment.getViewModel().getCachedBots();
                // A null cache is replaced by an empty list, so onBotsLoaded never receives null.
                if (list == null) {
                    list = kotlin.collections.CollectionsKt.emptyList();
                }
                newAiBotInboxFragment.onBotsLoaded(list);
                return;
        }
    }

    public void launchCollect(CharacterData characterData) {
        // Calling getClass() throws NullPointerException when characterData is null, before any
        // fragment state is touched.
        characterData.getClass();
        AiFriendsParentFragment aiFriendsParentFragment = (AiFriendsParentFragment) this.delegate;
        Activity activity = aiFriendsParentFragment.getActivity();
        if (activity == null || activity.isFinishing() || activity.isDestroyed() || aiFriendsParentFragment.getView() == null || !aiFriendsParentFragment.isAdded()) {
            return;
        }
        // getViewLifecycleOwner throws when the fragment has no view, so the view is checked again
        // just before the call. Without a view nothing is launched.
        LifecycleOwner lifecycleOwner = aiFriendsParentFragment.getView() != null ? aiFriendsParentFragment.getViewLifecycleOwner() : null;
        if (lifecycleOwner != null) {
            // The coroutine is scoped to the view's lifecycle owner rather than to the fragment,
            // and it carries the fragment and the character into AiFriendsSendSuspendLambda.
            CoroutineBuilders.launch(
                    CoroutineBuilders.scopeOf(lifecycleOwner),
                    null,
                    null,
                    new AiFriendsSendSuspendLambda(aiFriendsParentFragment, characterData, null, 1),
                    3);
        }
    }

    public ItemClickCallback(Object obj, int i) {
        this.kind = i;
        this.delegate = obj;
    }

}
