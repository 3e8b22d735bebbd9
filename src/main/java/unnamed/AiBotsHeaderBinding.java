/*
 * Holds the category header's views: the root, the heading label and the see-all text. The caller
 * supplies all of them, so nothing is looked up here.
 */
package unnamed;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class AiBotsHeaderBinding {
    public final ConstraintLayout root;
    public final TextView headingText;
    public final TextView seeAllText;

    public AiBotsHeaderBinding(ConstraintLayout root, TextView headingText, TextView seeAllText) {
        this.root = root;
        this.headingText = headingText;
        this.seeAllText = seeAllText;
    }
}
