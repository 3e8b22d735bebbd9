/*
 * Inflates the image report dialog layout and keeps its root and two child views, found by id once
 * when the holder is made.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;

import com.aski.chatgpt.ai.chatbot.R;

/** Views of the image report sheet; typed loosely because the class also serves other roles. */
public final class ChatSessionRepoHolder {
    public final Object root;
    public final Object editText;
    public final Object actionText;

    private ChatSessionRepoHolder(View root) {
        this.root = root;
        // Stored as Object, so callers must cast before use. An id missing from the layout leaves
        // its field null.
        editText = root.findViewById(R.id.editText);
        actionText = root.findViewById(R.id.actionText);
    }

    public static ChatSessionRepoHolder inflate(LayoutInflater inflater) {
        return new ChatSessionRepoHolder(inflater.inflate(R.layout.dialog_report_image, null, false));
    }
}
