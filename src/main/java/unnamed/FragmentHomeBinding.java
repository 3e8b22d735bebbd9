/*
 * Finds the home screen's progress indicator and list once after inflating fragment_home. inflate
 * never lets the inflater attach; it adds the root to parent itself when attachToParent is true,
 * which then needs a non-null parent, and the cast needs the layout's root to be a
 * ConstraintLayout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.aski.chatgpt.ai.chatbot.R;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class FragmentHomeBinding {
    public final ConstraintLayout root;
    public final CircularProgressIndicator progressIndicator;
    public final RecyclerView recyclerView;

    private FragmentHomeBinding(ConstraintLayout root) {
        this.root = root;
        this.progressIndicator = root.findViewById(R.id.progressIndicator);
        this.recyclerView = root.findViewById(R.id.recyclerView);
    }

    public static FragmentHomeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new FragmentHomeBinding((ConstraintLayout) root);
    }
}
