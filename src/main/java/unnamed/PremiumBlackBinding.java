/*
 * View holder for a premium screen. The constructor stores views its caller has already found;
 * nothing here inflates a layout or looks views up.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class PremiumBlackBinding {
    public final ConstraintLayout root;
    public final TextView headingTextOne;
    public final ImageView premiumCrossLeft;
    public final ImageView premiumCrossRight;
    public final TextView priceText;
    public final TextView purchaseButton;

    /**
     * Every argument is stored as given, so a null passed here only shows up when that field is
     * used.
     */
    public PremiumBlackBinding(ConstraintLayout root, TextView headingTextOne, ImageView premiumCrossLeft, ImageView premiumCrossRight, TextView priceText, TextView purchaseButton) {
        this.root = root;
        this.headingTextOne = headingTextOne;
        this.premiumCrossLeft = premiumCrossLeft;
        this.premiumCrossRight = premiumCrossRight;
        this.priceText = priceText;
        this.purchaseButton = purchaseButton;
    }
}
