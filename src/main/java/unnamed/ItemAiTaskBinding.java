/*
 * Holds one AI task row's views as its caller passes them: the root layout, the title and
 * description texts and the icon. Nothing is inflated or looked up here.
 */
package unnamed;

import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ItemAiTaskBinding {
    public final ConstraintLayout root;
    public final TextView description;
    public final ImageFilterView icon;
    public final TextView title;

    public ItemAiTaskBinding(ConstraintLayout root, TextView description, ImageFilterView icon, TextView title) {
        this.root = root;
        this.description = description;
        this.icon = icon;
        this.title = title;
    }
}
