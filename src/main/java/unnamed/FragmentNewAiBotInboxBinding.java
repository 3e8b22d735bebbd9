/*
 * Finds the AI bot inbox views once: its character list, a Group for the empty placeholder and a
 * loading indicator. Setting the Group's visibility shows or hides every view it references at
 * once. inflate inflates without attaching, adds root to parent only when asked, and the private
 * constructor looks up each view by id.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.aski.chatgpt.ai.chatbot.R;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class FragmentNewAiBotInboxBinding {
    public final ConstraintLayout root;
    public final RecyclerView aiCharacterRecyclerView;
    public final Group emptyPlaceHolderGroup;
    public final CircularProgressIndicator loading;

    private FragmentNewAiBotInboxBinding(ConstraintLayout root) {
        this.root = root;
        this.aiCharacterRecyclerView = root.findViewById(R.id.aiCharacterRecyclerView);
        this.emptyPlaceHolderGroup = root.findViewById(R.id.emptyPlaceHolderGroup);
        this.loading = root.findViewById(R.id.loading);
    }

    public static FragmentNewAiBotInboxBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_new_ai_bot_inbox, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Fails with ClassCastException if the layout root is not a ConstraintLayout.
        return new FragmentNewAiBotInboxBinding((ConstraintLayout) root);
    }
}
