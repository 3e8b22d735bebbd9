package unnamed;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Holds a layout's root and its two text views.
 */
public final class LayoutBinding {
    public final ConstraintLayout root;
    public final TextView firstText;
    public final TextView secondText;

    public LayoutBinding(ConstraintLayout root, TextView firstText, TextView secondText) {
        this.root = root;
        this.firstText = firstText;
        this.secondText = secondText;
    }
}
