/*
 * Holds the views of one chat history row (root, heading, sub-heading and delete icon), which the
 * caller passes in rather than this class finding them.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ChatHistoryItemBinding {
    // Read by ArtAdapter before it builds a row; nothing sets it.
    public static Object tag;

    public final ConstraintLayout root;
    public final TextView headingText;
    public final TextView subHeadingText;
    public final ImageView deleteIcon;

    /**
     * kind is the layout number the caller passes along; this class serves only chat_history_item.
     */
    public ChatHistoryItemBinding(ConstraintLayout root, TextView headingText, TextView subHeadingText, ImageView deleteIcon, int kind) {
        // The static tag belongs to the class, so one value is shared by every row and binding.
        this.root = root;
        this.headingText = headingText;
        this.subHeadingText = subHeadingText;
        this.deleteIcon = deleteIcon;
    }
}
