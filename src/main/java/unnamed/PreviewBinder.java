/*
 * Inflates dialog_restricted_prompt with no parent, as dialog content, and keeps its closeButton
 * view under the name dismissButton.
 */
package unnamed;

import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.aski.chatgpt.ai.chatbot.R;

public final class PreviewBinder {
    public final LinearLayout root;
    public final LinearLayout dismissButton;

    private PreviewBinder(LinearLayout root) {
        this.root = root;
        dismissButton = root.findViewById(R.id.closeButton);
    }

    public static PreviewBinder inflate(LayoutInflater inflater) {
        // With a null parent, the root's own layout parameters from the XML are not applied.
        return new PreviewBinder((LinearLayout) inflater.inflate(R.layout.dialog_restricted_prompt, null, false));
    }
}
