/*
 * Backs a RecyclerView in one of two modes, chosen by constructor. The Function1 constructor sets
 * viewKind 0 for inspiration cards: rows come from a ListDiffer's current list, layoutVariant
 * picks the vertical or regular card layout, and each card fades and slides in. The int
 * constructor sets viewKind 1 for chat: items is an ArrayList of ChatAdapterItem that addItem,
 * updateLastContent and updateLikeState edit in place before notifying. In chat mode,
 * getItemViewType splits rows into sender (1) and receiver (2), and receiver rows get an avatar,
 * like-state icons, a loading placeholder and four click handlers.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.aski.chatgpt.ai.chatbot.R;
import com.bumptech.glide.Glide;
import com.example.funsolchatgpt.clean.presentation.fragments.chat.ChatAdapterItem;

import java.util.ArrayList;
import java.util.Locale;
import java.util.concurrent.CancellationException;

import kotlin.jvm.functions.Function1;

public final class ChatAdapter extends RecyclerView.Adapter {

    /**
     * 0 for inspiration mode and 1 for chat mode; onCreateViewHolder, getItemCount and
     * onBindViewHolder treat any value but 0 as chat, while getItemViewType tests for 1.
     */
    public final int viewKind;
    /**
     * In inspiration mode, 1 selects item_inspiration_vertical and any other value selects
     * item_inspiration; in chat mode it is passed to Context.getDrawable as the receiver avatar's
     * drawable resource id.
     */
    public final int layoutVariant;
    // Holds the item callback when viewKind is 0, the chat item list otherwise.
    public final Object items;
    /**
     * The ListDiffer in inspiration mode, whose currentList drives the count and the binding; the
     * chat constructor leaves it null.
     */
    public Object dataSource;
    // Chat mode: the chat screen's action the flag button reaches the screen through (TaskListSupplier 4).
    public Object callback;
    // Chat mode: the chat list (the same list as items), under the name TaskRunnable6 reads it by to scroll to the
    // last message.
    public Object messages;

    /**
     * Inspiration mode: keeps the click function in items and builds a ListDiffer bound to this
     * adapter, so getItemCount and onBindViewHolder read the differ's list instead of items.
     */
    public ChatAdapter(int layoutVariant, Function1 onItemClick) {
        this.viewKind = 0;
        this.layoutVariant = layoutVariant;
        this.items = onItemClick;
        ItemDiffCallback callback = new ItemDiffCallback(4);
        this.dataSource = new ListDiffer(this, callback);
    }

    /**
     * Chat mode only: items must be the ArrayList set by the int constructor, or the cast fails.
     */
    public void addItem(ChatAdapterItem item) {
        ArrayList list = (ArrayList) items;
        list.add(item); // Add the new item to the list

        // Notify RecyclerView that a new item has been inserted.
        int newPosition = list.size(); // For inserting at the end
        if (newPosition > 0 && newPosition <= list.size()) { // Basic check
            // The new item sits at size - 1, so a list of 3 grows to 4 and position 3 is reported
            // as inserted.
            notifyItemInserted(list.size() - 1);
        }
    }

    /**
     * Fills in the last chat item with its final text and clears its loading flag, so the next
     * bind replaces the thinking placeholder with the text and shows the action buttons. An empty
     * list is left alone.
     */
    public void updateLastContent(String newContent) {
        ArrayList list = (ArrayList) items;
        try {
            if (list.size() > 0) {
                ((ChatAdapterItem) list.get(list.size() - 1)).setContent(newContent);
                ((ChatAdapterItem) list.get(list.size() - 1)).setLoading(false);
                notifyItemChanged(list.size() - 1); // Trigger RecyclerView to update this specific item
            }
        } catch (CancellationException e) {
            // CancellationException is rethrown so coroutine cancellation still propagates; any
            // other failure is logged and the update is dropped.
            throw e;
        } catch (Throwable e) {
            Log.e("ExceptionCaught", "Exception", e);
        }
    }

    /**
     * Toggles a reaction: an item that already holds newState goes back to NEUTRAL, and any other
     * item takes newState. Two calls with the same state therefore end neutral. An index outside 0
     * to size - 1 is ignored.
     */
    public void updateLikeState(int index, LikeState newState) {
        ArrayList list = (ArrayList) items;
        try {
            if (index >= 0 && index < list.size()) {

                // Get the existing item
                ChatAdapterItem item = (ChatAdapterItem) list.get(index);
                if (item.getLikeState() == newState) {
                    item.setLikeState(LikeState.NEUTRAL);
                } else {
                    item.setLikeState(newState);
                }

                // Notify RecyclerView that the item at 'index' has changed
                notifyItemChanged(index);
            }
        } catch (CancellationException e) {
            // Same rethrow-then-log handling as updateLastContent.
            throw e;
        } catch (Throwable e) {
            Log.e("ExceptionCaught", "Exception", e);
        }
    }

    /**
     * Chat mode: the int argument is stored as layoutVariant, the avatar drawable id used when
     * binding receiver rows, and dataSource stays null.
     */
    public ChatAdapter(int items) {

        this.viewKind = 1;
        this.items = new ArrayList<>();
        this.messages = this.items;
        this.layoutVariant = items;
    }


    @Override
    public int getItemViewType(int position) {
        // Inspiration mode falls back to the default view type, so onCreateViewHolder ignores
        // viewType there.
        if (viewKind != 1) {
            return super.getItemViewType(position);
        }
        boolean sender = ((ChatAdapterItem) ((ArrayList) items).get(position)).isSender();
        // onCreateViewHolder matches these values: 1 inflates chat_sender_item and 2 inflates
        // chat_receiver_item.
        if (sender) {
            return 1;
        } else if (!sender) {
            return 2;
        } else {
            Errors.unreachable();
            return 0;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Set before each child lookup, so when a lookup returns null it still holds that child's
        // id for the failure message.
        int uiResId;
        switch (viewKind) {
            case 0:
                // Both card branches need inspireImg, inspireTv and tryBtn; they differ only in
                // the layout that is inflated.
                if (layoutVariant == 1) {
                    // Vertical card layout
                    View view = InflateHelper.inflate(parent, R.layout.item_inspiration_vertical, parent, false);

                    uiResId = R.id.inspireImg;
                    ImageFilterView inspireImg = (ImageFilterView) ViewFinder.findChildViewById(uiResId, view);
                    if (inspireImg != null) {
                        uiResId = R.id.inspireTv;
                        TextView inspireTv = (TextView) ViewFinder.findChildViewById(uiResId, view);
                        if (inspireTv != null) {
                            uiResId = R.id.tryBtn;
                            TextView tryBtn = (TextView) ViewFinder.findChildViewById(uiResId, view);
                            if (tryBtn != null) {
                                CardView rootView = (CardView) view;
                                InspirationBinding binding = new InspirationBinding(rootView, inspireImg, inspireTv, tryBtn);
                                return new ItemViewHolder(this, binding);
                            }
                        }
                    }
                    // Reached when a lookup came back null; if inspireTv is missing, for example,
                    // uiResId is still R.id.inspireTv and its resource name goes into the message.
                    Errors.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(uiResId)));

                } else {
                    View view = InflateHelper.inflate(parent, R.layout.item_inspiration, parent, false);
                    uiResId = R.id.inspireImg;
                    ImageFilterView inspireImg = (ImageFilterView) ViewFinder.findChildViewById(uiResId, view);
                    if (inspireImg != null) {
                        uiResId = R.id.inspireTv;
                        TextView inspireTv = (TextView) ViewFinder.findChildViewById(uiResId, view);
                        if (inspireTv != null) {
                            uiResId = R.id.tryBtn;
                            TextView tryBtn = (TextView) ViewFinder.findChildViewById(uiResId, view);
                            if (tryBtn != null) {
                                CardView rootView = (CardView) view;
                                InspirationBinding binding = new InspirationBinding(rootView, inspireImg, inspireTv, tryBtn);
                                return new ItemViewHolder(this, binding);
                            }
                        }
                    }
                    Errors.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(uiResId)));

                }

                break;
            default:
                if (viewType == 1) {

                    View view = InflateHelper.inflate(parent, R.layout.chat_sender_item, parent, false);
                    uiResId = R.id.message;
                    TextView message = (TextView) ViewFinder.findChildViewById(uiResId, view);
                    if (message != null) {
                        uiResId = R.id.userAvatar;
                        ImageView avatar = (ImageView) ViewFinder.findChildViewById(uiResId, view);
                        if (avatar != null) {
                            ConstraintLayout rootView = (ConstraintLayout) view;
                            // The sender layout must contain userAvatar, but only the message view
                            // goes into the binding.
                            TabViewHolder binding = new TabViewHolder(rootView, message);
                            return new SenderViewHolder(this, binding);

                        }
                    }
                    Errors.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(uiResId)));

                } else if (viewType == 2) {

                    View view = InflateHelper.inflate(parent, R.layout.chat_receiver_item, parent, false);
                    // Receiver rows need six children, checked in this order; the first one
                    // missing is the one reported below.
                    uiResId = R.id.copyButton;
                    ImageView copyBtn = (ImageView) ViewFinder.findChildViewById(uiResId, view);
                    if (copyBtn != null) {
                        uiResId = R.id.dislikeButton;
                        ImageView dislikeBtn = (ImageView) ViewFinder.findChildViewById(uiResId, view);
                        if (dislikeBtn != null) {
                            uiResId = R.id.flagButton;
                            ImageView flagBtn = (ImageView) ViewFinder.findChildViewById(uiResId, view);
                            if (flagBtn != null) {
                                uiResId = R.id.likeButton;
                                ImageView likeBtn = (ImageView) ViewFinder.findChildViewById(uiResId, view);
                                if (likeBtn != null) {
                                    uiResId = R.id.message;
                                    TextView message = (TextView) ViewFinder.findChildViewById(uiResId, view);
                                    if (message != null) {
                                        uiResId = R.id.userAvatar;
                                        ImageView avatar = (ImageView) ViewFinder.findChildViewById(uiResId, view);

                                        if (avatar != null) {
                                            ConstraintLayout rootView = (ConstraintLayout) view;
                                            ItemArtHistoryBinding binding = new ItemArtHistoryBinding(rootView, copyBtn, dislikeBtn, flagBtn, likeBtn, message, avatar);
                                            return new ReceiverViewHolder(this, binding);
                                        }
                                    }
                                }
                            }
                        }
                    }
                    Errors.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(uiResId)));

                } else {
                    // A viewType other than 1 or 2 is only logged, and execution then falls
                    // through to return null.
                    ErrorLogger.logError("Class Not Found");
                }

                break;
        }

        // Reached when no branch above returned a holder.
        return null;
    }

    @Override
    public final int getItemCount() {
        // Inspiration mode counts the differ's current list, and chat mode counts the items list.
        switch (viewKind) {
            case 0:
                return ((ListDiffer) dataSource).currentList.size();
            default:
                return ((ArrayList) items).size();
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        switch (viewKind) {
            case 0: {
                ListDiffer differ = (ListDiffer) dataSource;
                if (layoutVariant == 1) {
                    ItemViewHolder holder = (ItemViewHolder) viewHolder;
                    Object listItem = differ.currentList.get(i);
                    StyleItem item = (StyleItem) listItem;
                    InspirationBinding binding = holder.item;
                    View root = binding.root;

                    // Glide loads item.url into the card image, with the request tied to the root
                    // view's lifecycle.
                    Glide.with(root).load(item.url).into(binding.image);

                    // The card starts fully transparent and 200 pixels up; translationYBy(200)
                    // moves it from -200 back to 0 while alpha rises to 1, all over 300 ms.
                    root.setAlpha(0.0f);
                    root.setTranslationY(-200.0f);
                    root.animate()
                            .alpha(1.0f)
                            .translationYBy(200.0f)
                            .setDuration(300L)
                            .start();

                    TextView text = binding.text;
                    // Locale.ROOT keeps the upper-casing the same whatever the device locale is.
                    String uppercase = item.title.toUpperCase(Locale.ROOT);
                    text.setText(uppercase);
                    View tryBtn = binding.button;
                    ChatAdapter owner = holder.owner;
                    // The listener receives the tapped item and 0 here, or 1 in the other layout
                    // branch.
                    tryBtn.setOnClickListener(new InspirationClickListener(owner, item, 0));

                } else {
                    ItemViewHolder inspirationHolder = (ItemViewHolder) viewHolder;
                    Object listItem = differ.currentList.get(i);
                    StyleItem item = (StyleItem) listItem;
                    InspirationBinding binding = inspirationHolder.item;
                    View root = binding.root;
                    // Same steps as the vertical branch, except that the title is set before the
                    // animation starts and the listener receives 1.
                    Glide.with(root).load(item.url).into(binding.image);

                    TextView text = binding.text;
                    String uppercase = item.title.toUpperCase(Locale.ROOT);
                    text.setText(uppercase);

                    root.setAlpha(0.0f);
                    root.setTranslationY(-200.0f);
                    root.animate()
                            .alpha(1.0f)
                            .translationYBy(200.0f)
                            .setDuration(300L)
                            .start();
                    View tryBtn = binding.button;
                    ChatAdapter owner = inspirationHolder.owner;
                    tryBtn.setOnClickListener(new InspirationClickListener(owner, item, 1));

                }
                return;
            }

            default:

                if (viewHolder instanceof SenderViewHolder) {

                    SenderViewHolder senderHolder = (SenderViewHolder) viewHolder;
                    // Sender rows show only the item's content.
                    int position = senderHolder.getBindingAdapterPosition();

                    ChatAdapterItem chatItem = (ChatAdapterItem) ((ArrayList) senderHolder.owner.items).get(position);
                    senderHolder.binding.message.setText(chatItem.getContent());

                } else if (viewHolder instanceof ReceiverViewHolder) {
                    ReceiverViewHolder receiverHolder = (ReceiverViewHolder) viewHolder;
                    int position = receiverHolder.getBindingAdapterPosition();
                    ChatAdapter owner = receiverHolder.owner;

                    ChatAdapterItem chatItem = (ChatAdapterItem) ((ArrayList) owner.items).get(position);
                    ItemArtHistoryBinding binding = receiverHolder.binding;
                    View root = (ConstraintLayout) binding.root;
                    ImageView dislikeButton = (ImageView) binding.dislikeButton;
                    ImageView likeButton = (ImageView) binding.likeButton;
                    View flagButton = (ImageView) binding.flagButton;
                    View copyButton = (ImageView) binding.copyButton;

                    Context context = root.getContext();
                    // With no context, the icons, text and visibility keep whatever they had, but
                    // the click handlers below are still set.
                    if (context != null) {
                        // In chat mode layoutVariant holds the avatar drawable id; a null drawable
                        // leaves the current avatar in place.
                        Drawable avatarDrawable = context.getDrawable(owner.layoutVariant);
                        if (avatarDrawable != null) {
                            ((ImageView) binding.userAvatar).setImageDrawable(avatarDrawable);
                        }

                        // Ordinal 0 shows both thumbs plain, 1 selects thumbs up and 2 selects
                        // thumbs down. Both icons are set on every bind, so a recycled view never
                        // keeps the previous row's selection.
                        int ordinal = chatItem.getLikeState().ordinal();
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                if (ordinal != 2) {
                                    Errors.unreachable();
                                    return;
                                }
                                dislikeButton.setImageResource(R.drawable.thumbs_down_selected);
                                likeButton.setImageResource(R.drawable.thumbs_up);
                            } else {
                                dislikeButton.setImageResource(R.drawable.thumbs_down);
                                likeButton.setImageResource(R.drawable.thumbs_up_selected);
                            }
                        } else {
                            dislikeButton.setImageResource(R.drawable.thumbs_down);
                            likeButton.setImageResource(R.drawable.thumbs_up);
                        }

                        boolean loading = chatItem.isLoading();
                        TextView messageText = (TextView) binding.message;
                        // While loading, the thinking string replaces the content and all four
                        // buttons become INVISIBLE (4), which keeps their space in the layout.
                        // updateLastContent clears the flag, so the next bind takes the else
                        // branch.
                        if (loading) {
                            String string;
                            try {
                                // If the string lookup fails, the row shows empty text instead of
                                // failing the bind.
                                string = context.getString(R.string.thinking);
                            } catch (CancellationException e) {
                                throw e;
                            } catch (Throwable e) {
                                Log.e("ExceptionCaught", "Exception", e);
                                string = "";
                            }
                            messageText.setText(string);

                            int invisibleState = 4;
                            dislikeButton.setVisibility(invisibleState);
                            likeButton.setVisibility(invisibleState);
                            flagButton.setVisibility(invisibleState);
                            copyButton.setVisibility(invisibleState);
                        } else {
                            messageText.setText(chatItem.getContent());
                            // 0 is VISIBLE; it has to be set here because a recycled holder may
                            // last have been bound while loading.
                            int visibleState = 0;
                            dislikeButton.setVisibility(visibleState);
                            likeButton.setVisibility(visibleState);
                            flagButton.setVisibility(visibleState);
                            copyButton.setVisibility(visibleState);
                        }
                    }

                    Integer lastViewId = AppConfig.optionalSetting;
                    // The handlers are rebuilt on every bind with this bind's position, so each
                    // one refers to the row the holder is showing now.
                    AppConfig.setClickHandler(likeButton, new ItemClickListener(owner, position, 0)); // Click on like button

                    AppConfig.setClickHandler(dislikeButton, new ItemClickListener(owner, position, 1)); // Click on dislike button

                    AppConfig.setClickHandler(flagButton, new TaskListSupplier(owner, position)); // Click on flag button

                    AppConfig.setClickHandler(copyButton, new GradientTaskAction(position, 3, receiverHolder)); // Click on copy button

                }
                return;

        }
    }

}
