/*
 * Inflates the sheet layout and looks up its close, icon, title, description, yes, no and submit
 * views once, keeping them in final fields.
 */
package unnamed;

import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.aski.chatgpt.ai.chatbot.R;

public final class ChatDeleteSheetBinding {
    public final ConstraintLayout root;
    public final ImageView closeButton;
    public final ImageView iconImage;
    public final TextView titleText;
    public final TextView descriptionText;
    public final TextView yesButton;
    public final TextView noButton;
    public final TextView submitButton;

    /**
     * findViewById returns null for an id that is not in this layout, so any of these fields is
     * null if the layout lacks that view.
     */
    private ChatDeleteSheetBinding(ConstraintLayout root) {
        this.root = root;
        closeButton = root.findViewById(R.id.closeButton);
        iconImage = root.findViewById(R.id.iconImage);
        titleText = root.findViewById(R.id.titleText);
        descriptionText = root.findViewById(R.id.descriptionText);
        yesButton = root.findViewById(R.id.yesButton);
        noButton = root.findViewById(R.id.noButton);
        submitButton = root.findViewById(R.id.submitButton);
    }

    public static ChatDeleteSheetBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent and attachToRoot false, so the root gets no layout params here;
        // the root must be a ConstraintLayout, or the cast throws.
        return new ChatDeleteSheetBinding((ConstraintLayout) inflater.inflate(R.layout.sheet_chat_feedback, null, false));
    }
}
