/*
 * Builds the view holder for the weekly paywall. inflate creates fragment_premium_weekly_toggle
 * without attaching it, and the private constructor finds each named view once so callers can
 * reuse the fields.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.aski.chatgpt.ai.chatbot.R;

public final class PremiumWeeklyToggleBinding {
    public final ConstraintLayout root;
    public final ImageView closeIcon;
    public final ImageView closeLabel;
    public final SwitchCompat toggleSwitch;
    public final TextView priceText;
    public final TextView purchaseButton;

    /**
     * A view missing from the layout leaves its field null rather than failing here.
     */
    private PremiumWeeklyToggleBinding(ConstraintLayout root) {
        this.root = root;
        closeIcon = root.findViewById(R.id.closeIcon);
        closeLabel = root.findViewById(R.id.closeLabel);
        toggleSwitch = root.findViewById(R.id.toggleSwitch);
        priceText = root.findViewById(R.id.priceText);
        purchaseButton = root.findViewById(R.id.purchaseButton);
    }

    public static PremiumWeeklyToggleBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // The parent only supplies layout parameters; false leaves attaching to the caller. The
        // root must be a ConstraintLayout, or the cast throws.
        return new PremiumWeeklyToggleBinding((ConstraintLayout) inflater.inflate(R.layout.fragment_premium_weekly_toggle, parent, false));
    }
}
