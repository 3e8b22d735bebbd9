/*
 * A click callback for one chat history row, run through Kotlin's Function0. Action code 0 opens
 * the row's chat session and any other code shows a delete confirmation bottom sheet. Both paths
 * read the row's session id from adapter.source at the holder's current binding position and stop
 * early when there is no position or no delegate. Each path acts only while the fragment is active
 * and always returns Unit.INSTANCE.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Window;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.example.funsolchatgpt.clean.domain.entities.chatApiV3.chatSessionList.ChatSessionData;
import com.example.funsolchatgpt.clean.presentation.fragments.chatHistory.ChatHistoryFragment;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;
import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The row is looked up when invoke runs, not when this object is built, so the holder's position
 * at click time decides which session is used.
 */
public final class ChatHistoryItemAction implements Function0 {
    public final ChatHistoryViewHolder viewHolder;
    public final ArtAdapter adapter;
    /**
     * 0 selects the open-chat path; every other value selects the delete path.
     */
    public final int action;

    public ChatHistoryItemAction(ArtAdapter adapter, ChatHistoryViewHolder viewHolder, int action) {
        this.action = action;
        this.adapter = adapter;
        this.viewHolder = viewHolder;
    }

    public final Object invoke() {
        int action = this.action;
        RecyclerView.ViewHolder holder = this.viewHolder;
        ArtAdapter adapter = this.adapter;
        switch (action) {
            case 0:
                // When the adapter has no delegate, the click does nothing.
                ViewHolderDelegate delegate = (ViewHolderDelegate) adapter.itemsHolder;
                if (delegate != null) {
                    // NO_POSITION (-1) means the holder has no row right now; returning here keeps
                    // the list from being indexed with -1.
                    if (holder.getBindingAdapterPosition() == RecyclerView.NO_POSITION) {
                        return Unit.INSTANCE;
                    }
                    // source must be an ArrayList of ChatSessionData, otherwise the casts throw
                    // ClassCastException.
                    String sessionId = ((ChatSessionData) ((ArrayList) adapter.source).get(holder.getBindingAdapterPosition())).getSessionId();
                    ChatHistoryFragment chatHistoryFragment = (ChatHistoryFragment) delegate.target;
                    if (AppHelpers.isFragmentActive(chatHistoryFragment)) {
                        // This call runs before the connectivity check, so it happens even when
                        // the chat is not opened.
                        AppHelpers.shareText(chatHistoryFragment, "chat_history_chat_click");
                        if (AppHelpers.ensureConnected(chatHistoryFragment)) {
                            LifecycleOwner lifecycleOwner = AppHelpers.getViewLifecycle(chatHistoryFragment);
                            if (lifecycleOwner != null) {
                                // A null lifecycle owner skips the launch; otherwise the work is
                                // scoped to that owner and the callback gets the fragment and the
                                // session id.
                                CoroutineBuilders.launch(CoroutineBuilders.scopeOf(lifecycleOwner), null, null, new ChatClickCallback(1, null, chatHistoryFragment, sessionId), 3);
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            default:
                ViewHolderDelegate deleteDelegate = (ViewHolderDelegate) adapter.itemsHolder;
                if (deleteDelegate != null) {
                    // The position is kept here, unlike in the open path, because the delete
                    // callback needs it together with the session id.
                    int position = holder.getBindingAdapterPosition();
                    if (position == RecyclerView.NO_POSITION) {
                        return Unit.INSTANCE;
                    }
                    String deleteSessionId = ((ChatSessionData) ((ArrayList) adapter.source).get(holder.getBindingAdapterPosition())).getSessionId();
                    ChatHistoryFragment fragment = (ChatHistoryFragment) deleteDelegate.target;
                    if (AppHelpers.isFragmentActive(fragment)) {
                        AppHelpers.shareText(fragment, "chat_history_chat_delete_btn");
                        // A non-null loadingDialog works as a guard, so repeated taps while a
                        // sheet is held build no second sheet.
                        if (AppHelpers.isFragmentActive(fragment) && fragment.loadingDialog == null) {
                            Context context = fragment.getContext();
                            if (context != null) {
                                AppHelpers.shareText(fragment, "chat_history_delete_sheet");
                                // The dialog is stored on the fragment first, and each step below
                                // rereads that field and null-checks it.
                                fragment.loadingDialog = new ChatBottomSheetDialog(context, com.aski.chatgpt.ai.chatbot.R.style.CustomAlertDialog);
                                DeleteHistorySheetBinding binding = DeleteHistorySheetBinding.inflate(LayoutInflater.from(context));
                                Dialog dialog = fragment.loadingDialog;
                                Window window;
                                if (dialog != null && (window = dialog.getWindow()) != null) {
                                    // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, giving a
                                    // full-width window whose height fits the content.
                                    window.setLayout(-1, -2);
                                }
                                Dialog dialog2 = fragment.loadingDialog;
                                Window window2;
                                if (dialog2 != null && (window2 = dialog2.getWindow()) != null) {
                                    // Color 0 is fully transparent, so only the sheet layout's own
                                    // background shows.
                                    window2.setBackgroundDrawable(new ColorDrawable(0));
                                }
                                BottomSheetDialog bottomSheetDialog = fragment.loadingDialog;
                                BottomSheetBehavior behavior;
                                if (bottomSheetDialog != null && (behavior = bottomSheetDialog.getBehavior()) != null) {
                                    // 3 is BottomSheetBehavior.STATE_EXPANDED, so the sheet opens
                                    // fully rather than collapsed.
                                    behavior.setState(3);
                                }
                                BottomSheetDialog bottomSheetDialog2 = fragment.loadingDialog;
                                if (bottomSheetDialog2 != null) {
                                    bottomSheetDialog2.setContentView(binding.root);
                                }
                                BottomSheetDialog bottomSheetDialog3 = fragment.loadingDialog;
                                if (bottomSheetDialog3 != null) {
                                    bottomSheetDialog3.setCancelable(true);
                                }
                                Dialog dialog3 = fragment.loadingDialog;
                                if (dialog3 != null) {
                                    dialog3.setOnCancelListener(new CancelCallback(fragment, 1));
                                }
                                Dialog dialog4 = fragment.loadingDialog;
                                if (dialog4 != null) {
                                    dialog4.setOnDismissListener(new DismissHandler(fragment, 0));
                                }
                                TextView cancelButton = binding.cancelButton;
                                AppConfig.setClickHandler(cancelButton, new ConfirmClickCallback(fragment, 1));
                                TextView deleteButton = binding.deleteButton;
                                // The delete callback receives the position and the session id
                                // captured above, not values read again after confirmation.
                                AppConfig.setClickHandler(deleteButton, new DeleteConfirmCallback(fragment, position, deleteSessionId, 0));
                                try {
                                    // The fragment is checked again just before show, because it
                                    // may have stopped being active during setup.
                                    if (AppHelpers.isFragmentActive(fragment)) {
                                        Dialog dialog5 = fragment.loadingDialog;
                                        if (dialog5 != null) {
                                            dialog5.show();
                                        }
                                    }
                                } catch (CancellationException e) {
                                    throw e;
                                } catch (Throwable th) {
                                    Log.e("ExceptionCaught", "Exception", th);
                                }
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
