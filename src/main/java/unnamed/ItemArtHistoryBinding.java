/*
 * Adapters for either row share this type. Code that reads a layout-specific field must know which
 * constructor built the binding, because the other layout's fields stay null and fail only when
 * they are used.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Serves item_art_history and chat_receiver_item; each constructor sets the views of its own
 * layout and leaves the others null.
 */
public final class ItemArtHistoryBinding {
    /**
     * Typed as View so that either a CardView or a ConstraintLayout root fits.
     */
    public View root;
    /**
     * Set by both constructors, like root.
     */
    public ImageView copyButton;

    // item_art_history
    public TextView charCountText;
    public ImageView deleteButton;
    public View refLine;
    public ImageView shareButton;
    public TextView promptText;

    // chat_receiver_item
    public ImageView dislikeButton;
    public ImageView flagButton;
    public ImageView likeButton;
    public TextView message;
    public ImageView userAvatar;

    /**
     * The item_art_history constructor. Parameter names differ from field names: charTv fills
     * charCountText, and ivDelete fills deleteButton.
     */
    public ItemArtHistoryBinding(CardView root, TextView charTv, ImageView copyIv, ImageView ivDelete, View refLine, ImageView shareIv, TextView tvPrompt) {
        this.root = root;
        this.charCountText = charTv;
        this.copyButton = copyIv;
        this.deleteButton = ivDelete;
        this.refLine = refLine;
        this.shareButton = shareIv;
        this.promptText = tvPrompt;
    }

    /**
     * The chat_receiver_item constructor; it leaves every art-history field null.
     */
    public ItemArtHistoryBinding(ConstraintLayout root, ImageView copyButton, ImageView dislikeButton, ImageView flagButton, ImageView likeButton, TextView message, ImageView userAvatar) {
        this.root = root;
        this.copyButton = copyButton;
        this.dislikeButton = dislikeButton;
        this.flagButton = flagButton;
        this.likeButton = likeButton;
        this.message = message;
        this.userAvatar = userAvatar;
    }
}
