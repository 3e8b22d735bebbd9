package unnamed;

import android.view.View;

/** The close controls of the weekly paywall, shown on the remote close schedule. */
public final class WeeklyPaywallBinding {
    public final View closeIcon;
    public final View closeLabel;

    public WeeklyPaywallBinding(View closeIcon, View closeLabel) {
        this.closeIcon = closeIcon;
        this.closeLabel = closeLabel;
    }
}
