/*
 * Built the same way as the weekly toggle binding, for fragment_premium_zippo and with no switch.
 * inflate creates the layout unattached, and the constructor looks up the four views once.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.aski.chatgpt.ai.chatbot.R;

public final class PremiumZippoBinding {
    public final ConstraintLayout root;
    public final ImageView closeIcon;
    public final ImageView closeLabel;
    public final TextView priceText;
    public final TextView purchaseButton;

    private PremiumZippoBinding(ConstraintLayout root) {
        this.root = root;
        closeIcon = root.findViewById(R.id.closeIcon);
        closeLabel = root.findViewById(R.id.closeLabel);
        priceText = root.findViewById(R.id.priceText);
        purchaseButton = root.findViewById(R.id.purchaseButton);
    }

    public static PremiumZippoBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // Passing false leaves attaching to the caller. A root that is not a ConstraintLayout
        // makes the cast throw.
        return new PremiumZippoBinding((ConstraintLayout) inflater.inflate(R.layout.fragment_premium_zippo, parent, false));
    }
}
