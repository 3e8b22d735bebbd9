/*
 * Plain holder of a ConstraintLayout root and four child views. The child views are typed as plain
 * View, so callers cast them to the widget type they need. All fields are public and final,
 * assigned once in argument order, and the kind argument is not stored.
 */
package unnamed;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Views of fragment_see_all_ai_bot in the order they are passed: list, back button, empty-state
 * group, heading.
 */
public final class ViewBindingHolder {
    public final ConstraintLayout root;
    public final View firstView;
    public final View secondView;
    public final View thirdView;
    public final View fourthView;

    /**
     * kind is the layout number the caller passes along; this class serves only one layout.
     */
    public ViewBindingHolder(ConstraintLayout root, View firstView, View secondView, View thirdView, View fourthView, int kind) {
        this.root = root;
        this.firstView = firstView;
        this.secondView = secondView;
        this.thirdView = thirdView;
        this.fourthView = fourthView;
    }
}
