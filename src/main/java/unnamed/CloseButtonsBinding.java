package unnamed;

import android.view.View;

/** The two close controls of a paywall, shown on the remote close schedule. */
public final class CloseButtonsBinding {
    public final View closeIcon;
    public final View closeLabel;

    public CloseButtonsBinding(View closeIcon, View closeLabel) {
        this.closeIcon = closeIcon;
        this.closeLabel = closeLabel;
    }
}
