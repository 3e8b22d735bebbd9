/*
 * Inflates fragment_new_chat without attaching it and looks up each child by id once, so screens
 * read these fields instead of searching the view tree.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.aski.chatgpt.ai.chatbot.R;

/** Views of fragment_new_chat, the chat screen. */
public final class NewChatBinding {
    public final ConstraintLayout root;
    public final ImageView backButton;
    public final TextView modelName;
    public final ImageView premiumButton;
    /**
     * The more button is found under R.id.options, whose name differs from the field's.
     */
    public final ImageView moreButton;
    public final RecyclerView chatRecyclerView;
    public final TextView suggestionButton;
    public final EditText inputField;
    public final ImageView micButton;
    public final ImageView sendButton;

    /**
     * A child missing from the layout leaves its field null, because findViewById returns null
     * rather than throwing.
     */
    private NewChatBinding(ConstraintLayout root) {
        this.root = root;
        backButton = root.findViewById(R.id.backButton);
        modelName = root.findViewById(R.id.modelName);
        premiumButton = root.findViewById(R.id.premiumButton);
        moreButton = root.findViewById(R.id.options);
        chatRecyclerView = root.findViewById(R.id.chatRecyclerView);
        suggestionButton = root.findViewById(R.id.suggestionButton);
        inputField = root.findViewById(R.id.inputField);
        micButton = root.findViewById(R.id.micButton);
        sendButton = root.findViewById(R.id.sendButton);
    }

    public static NewChatBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false, so the parent only supplies layout parameters and the caller adds
        // root itself. The layout's root must be a ConstraintLayout, or the cast throws.
        return new NewChatBinding((ConstraintLayout) inflater.inflate(R.layout.fragment_new_chat, parent, false));
    }

}
