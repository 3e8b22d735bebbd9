/*
 * Runs one tap handler, chosen by kind, and reads first and second as the adapter, holder or item
 * that kind needs. The branches find the tapped row by the holder's binding-adapter position in
 * the adapter's source list. They then either hand a character to the shared callback, set a
 * category and navigate through activity-scoped view models, open a chat session, or launch a send
 * from the fragment's view lifecycle. Every handled kind returns Unit, and an unknown kind throws.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.aski.chatgpt.ai.chatbot.R;
import com.example.funsolchatgpt.clean.domain.entities.aiCharacter.AiCharacterHistoryItem;
import com.example.funsolchatgpt.clean.presentation.fragments.aiFriends.aiFriendParent.AiFriendsParentFragment;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Taps on the AI friends lists: 17 a bot of the Bots tab, 18 a category's "see all", 19 an inbox
 * row, 24 a bot of the see-all list.
 */
public final class BindClickAction implements Function0<Unit> {
    public final int kind;
    /**
     * This is the ArtAdapter for kinds 17, 19 and 24, and the tapped AiBotsItem for kind 18.
     */
    public final Object first;
    /**
     * This is the tapped row's ViewHolder for kinds 17, 19 and 24, and the ArtAdapter for kind 18.
     */
    public final Object second;

    public BindClickAction(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Unit invoke() {
        switch (kind) {
            case 17: {
                // The AI friends screen starts the chat, as its pages have no chat of their own.
                CharacterData character = itemAt((ArtAdapter) first, (RecyclerView.ViewHolder) second).character;
                ItemClickCallback callback = AiFriendsParentFragment.sharedCallback;
                // A bot with no character, or no parent screen registered, makes the tap do
                // nothing.
                if (character != null && callback != null) {
                    callback.launchCollect(character);
                }
                return Unit.INSTANCE;
            }
            case 18: {
                AiBotsItem item = (AiBotsItem) first;
                // The adapter's itemsHolder must be a ViewHolderDelegate whose target is a
                // Fragment; any other type throws ClassCastException.
                Fragment fragment = (Fragment) ((ViewHolderDelegate) ((ArtAdapter) second).itemsHolder).target;
                // If the fragment is not active, both the category change and the navigation are
                // skipped.
                if (AppHelpers.isFragmentActive(fragment)) {
                    // Both view models come from the activity's provider, so they are the same
                    // instances every fragment of this activity receives.
                    ViewModelProvider activityModels = new ViewModelProvider(fragment.requireActivity());
                    // The category is set before navigating, so it is already in place when the
                    // destination is created.
                    activityModels.get(AiBotViewModel.class).setSelectedCategory(item.category);
                    activityModels.get(NavigationViewModel.class).getNavController().navigate(R.id.seeAllAiBotFragment);
                }
                return Unit.INSTANCE;
            }
            case 19: {
                ArtAdapter adapter = (ArtAdapter) first;
                RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) second;
                // The position is read when the tap happens, not when the row was bound, so it
                // follows rows that have moved since binding.
                AiCharacterHistoryItem item = (AiCharacterHistoryItem) ((ArrayList) adapter.source).get(holder.getBindingAdapterPosition());
                Fragment fragment = (Fragment) ((MessageCountHolder) adapter.itemsHolder).target;
                if (AppHelpers.isFragmentActive(fragment)) {
                    // The history item supplies both the server session id and its character, so
                    // the chat opens on that session as that character.
                    ChatClickCallbackKt.openChat(fragment, item.getChatSessionData().getSessionId(), item.getAiCharacter());
                }
                return Unit.INSTANCE;
            }
            case 24: {
                ArtAdapter adapter = (ArtAdapter) first;
                CharacterData character = itemAt(adapter, (RecyclerView.ViewHolder) second).character;
                Fragment fragment = (Fragment) ((OnlineWorldItemHandler) adapter.itemsHolder).target;
                LifecycleOwner owner = AppHelpers.getViewLifecycle(fragment);
                // A null character or null lifecycle owner drops the tap without any message.
                if (character != null && owner != null) {
                    CoroutineBuilders.launch(CoroutineBuilders.scopeOf(owner), null, null, new AiFriendsSendSuspendLambda(fragment, character, null, 1), 3);
                }
                return Unit.INSTANCE;
            }
            default:
                // Kinds other than 17, 18, 19 and 24 fail as soon as the action runs.
                throw new IllegalStateException("BindClickAction kind " + kind);
        }
    }

    /**
     * Returns the row at the holder's current binding position in the adapter's source, which must
     * be an ArrayList of AiBotsItem.
     */
    private static AiBotsItem itemAt(ArtAdapter adapter, RecyclerView.ViewHolder holder) {
        return (AiBotsItem) ((ArrayList) adapter.source).get(holder.getBindingAdapterPosition());
    }
}
