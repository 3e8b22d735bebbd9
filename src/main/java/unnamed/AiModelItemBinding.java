/*
 * Holds a model row's views: the root, the icon, the name and a premium marker. The caller
 * supplies every view, so this class does no inflation or lookups.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class AiModelItemBinding {
    public final ConstraintLayout root;
    public final ImageView modelIcon;
    public final TextView modelName;
    public final ImageView premiumButton;

    public AiModelItemBinding(ConstraintLayout root, ImageView modelIcon, TextView modelName, ImageView premiumButton) {
        this.root = root;
        this.modelIcon = modelIcon;
        this.modelName = modelName;
        this.premiumButton = premiumButton;
    }
}
