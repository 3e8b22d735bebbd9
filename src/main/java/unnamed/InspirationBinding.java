/*
 * Holds an inspiration card's root, image, text and button exactly as the caller passes them;
 * nothing is inflated or looked up here.
 */
package unnamed;

import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.utils.widget.ImageFilterView;

public final class InspirationBinding {
    public final CardView root;
    public final ImageFilterView image;
    public final TextView text;
    public final TextView button;

    public InspirationBinding(CardView root, ImageFilterView image, TextView text, TextView button) {
        this.root = root;
        this.image = image;
        this.text = text;
        this.button = button;
    }
}
