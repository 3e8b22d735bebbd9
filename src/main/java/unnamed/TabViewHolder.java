/*
 * One holder shape serves two layouts. bind looks up title and container by id in a tab item,
 * while the public constructor takes a sent message row's root and text. Fields the chosen layout
 * lacks are null, so callers must know which form they hold. bind's lookups give null when an id
 * is absent from the view.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.aski.chatgpt.ai.chatbot.R;

/**
 * Serves tab_item (bind: title and its container) and chat_sender_item (message).
 */
public final class TabViewHolder {
    public final View root;
    public final TextView title;
    public final View container;
    public final TextView message;

    private TabViewHolder(View root, TextView title, View container) {
        this.root = root;
        this.title = title;
        this.container = container;
        this.message = null;
    }

    public TabViewHolder(ConstraintLayout root, TextView message) {
        this.root = root;
        this.title = null;
        this.container = null;
        this.message = message;
    }

    public static TabViewHolder bind(View root) {
        return new TabViewHolder(root, root.findViewById(R.id.title), root.findViewById(R.id.container));
    }
}
