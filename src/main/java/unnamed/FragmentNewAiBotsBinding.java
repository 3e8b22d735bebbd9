/*
 * Finds the AI bots screen's character list once after inflating fragment_new_ai_bots; inflate
 * adds root to parent only when attachToParent is true, so parent may be null only when it is
 * false, and the root must be a ConstraintLayout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.aski.chatgpt.ai.chatbot.R;

public final class FragmentNewAiBotsBinding {
    public final ConstraintLayout root;
    public final RecyclerView aiCharacterRecyclerView;

    private FragmentNewAiBotsBinding(ConstraintLayout root) {
        this.root = root;
        this.aiCharacterRecyclerView = root.findViewById(R.id.aiCharacterRecyclerView);
    }

    public static FragmentNewAiBotsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_new_ai_bots, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new FragmentNewAiBotsBinding((ConstraintLayout) root);
    }
}
