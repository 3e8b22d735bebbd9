/*
 * View binding for the activity_tamper layout that holds its root ConstraintLayout and two
 * TextViews.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.aski.chatgpt.ai.chatbot.R;

public final class LayoutBinding {
    public final ConstraintLayout root;
    public final TextView firstText;
    public final TextView subtitleView;

    public LayoutBinding(ConstraintLayout root, TextView firstText, TextView subtitleView) {
        this.root = root;
        this.firstText = firstText;
        this.subtitleView = subtitleView;
    }

    public static LayoutBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent and no attach, so the caller must add the root to a view tree
        // itself.
        View root = inflater.inflate(R.layout.activity_tamper, null, false);
        // findViewById returns null for an id that is missing from the layout, so either text
        // field may be null.
        return new LayoutBinding((ConstraintLayout) root, root.findViewById(R.id.firstText), root.findViewById(R.id.subtitleView));
    }
}
