/*
 * Inflates the restricted-prompt dialog with no parent, so its root has no layout parameters until
 * a dialog sets it as content.
 */
package unnamed;

import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.aski.chatgpt.ai.chatbot.R;

/** The restricted-prompt dialog as the art screen names it; PreviewBinder is the chat's view of it. */
public final class OfferDialogBinding {
    public final LinearLayout rootLayout;
    public final LinearLayout closeButton;

    private OfferDialogBinding(LinearLayout root) {
        rootLayout = root;
        closeButton = root.findViewById(R.id.closeButton);
    }

    public static OfferDialogBinding inflate(LayoutInflater inflater) {
        // Both the root and the close button must be LinearLayouts, or a ClassCastException is
        // thrown here.
        return new OfferDialogBinding((LinearLayout) inflater.inflate(R.layout.dialog_restricted_prompt, null, false));
    }
}
