/*
 * Inflates the message-limit sheet with no parent and resolves its close button, title, message
 * and two action containers into final fields for the caller to show.
 */
package unnamed;

import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.aski.chatgpt.ai.chatbot.R;

public final class LimitSheetBinding {
    public final ConstraintLayout root;
    public final ImageView closeButton;
    public final TextView titleText;
    public final TextView messageText;
    public final ConstraintLayout primaryAction;
    public final ConstraintLayout secondaryAction;

    private LimitSheetBinding(ConstraintLayout root) {
        this.root = root;
        closeButton = root.findViewById(R.id.closeButton);
        titleText = root.findViewById(R.id.titleText);
        messageText = root.findViewById(R.id.messageText);
        primaryAction = root.findViewById(R.id.primaryAction);
        secondaryAction = root.findViewById(R.id.secondaryAction);
    }

    public static LimitSheetBinding inflate(LayoutInflater inflater) {
        // With a null parent, the root gets no layout params from a container; whatever shows the
        // sheet supplies them, and the cast needs a ConstraintLayout root.
        return new LimitSheetBinding((ConstraintLayout) inflater.inflate(R.layout.sheet_message_limit, null, false));
    }
}
