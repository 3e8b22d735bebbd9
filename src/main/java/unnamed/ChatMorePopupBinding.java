/*
 * Inflates the chat's more-menu popup layout and keeps its root and the share and clear rows, each
 * found by id once. Instances come only from inflate.
 */
package unnamed;

import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.aski.chatgpt.ai.chatbot.R;

/** The chat's more-menu popup: share and clear. */
public final class ChatMorePopupBinding {
    public final LinearLayout root;
    public final TextView shareChatText;
    public final TextView clearChatText;

    private ChatMorePopupBinding(LinearLayout root) {
        this.root = root;
        shareChatText = root.findViewById(R.id.shareChatText);
        clearChatText = root.findViewById(R.id.clearChatText);
    }

    public static ChatMorePopupBinding inflate(LayoutInflater inflater) {
        // The layout is inflated unattached with a null parent. The cast throws ClassCastException
        // if the layout's root is not a LinearLayout.
        return new ChatMorePopupBinding((LinearLayout) inflater.inflate(R.layout.chat_more_popup, null, false));
    }
}
