/*
 * Holds the views of one of two layouts. inflate builds the prompt-warning dialog's root and
 * action button, while the public constructor wraps an already inflated tab-and-pager screen.
 * Fields the chosen layout lacks are null, so callers must know which form they hold.
 */
package unnamed;

import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.aski.chatgpt.ai.chatbot.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Serves two layouts: the prompt-warning dialog (inflate) and fragment_ai_task (tabs and pager).
 */
public final class DialogBinding {
    public final ConstraintLayout root;
    public final TextView actionButton;
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;

    private DialogBinding(ConstraintLayout root, TextView actionButton) {
        this.root = root;
        this.actionButton = actionButton;
        this.tabLayout = null;
        this.viewPager = null;
    }

    public DialogBinding(ConstraintLayout root, TabLayout tabLayout, ViewPager2 viewPager) {
        this.root = root;
        this.actionButton = null;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    public static DialogBinding inflate(LayoutInflater inflater) {
        // With a null parent, the layout_ attributes on the root element are ignored.
        ConstraintLayout root = (ConstraintLayout) inflater.inflate(R.layout.dialog_prompt_warning, null, false);
        // findViewById gives null, not an exception, if the layout has no actionButton.
        return new DialogBinding(root, root.findViewById(R.id.actionButton));
    }
}
