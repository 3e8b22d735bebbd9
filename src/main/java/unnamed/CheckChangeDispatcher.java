/*
 * Forwards a CompoundButton check change to the target chosen by kind. Only kind 1 is handled: the
 * target must be a PremiumWeeklyToggleFragment, which is refreshed and then logs an on or off
 * event. Any other kind throws IllegalStateException.
 */
package unnamed;

import android.widget.CompoundButton;

import com.example.funsolchatgpt.clean.presentation.fragments.premium.PremiumWeeklyToggleFragment;

public final class CheckChangeDispatcher implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    public final Object target;

    /**
     * Kind 1 refreshes the trial toggle UI and logs an event.
     */
    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        Object obj = this.target;
        switch (this.kind) {
            case 1:
                PremiumWeeklyToggleFragment premiumWeeklyToggleFragment = (PremiumWeeklyToggleFragment) obj;
                // Throws NullPointerException for a null button before the fragment is touched.
                compoundButton.getClass();
                // Runs for both check states and always before the event is logged.
                premiumWeeklyToggleFragment.updateTrialUi();
                if (isChecked) {
                    premiumWeeklyToggleFragment.logToggleEvent("weekly_trial_toggle_on");
                    return;
                } else {
                    premiumWeeklyToggleFragment.logToggleEvent("weekly_trial_toggle_off");
                    return;
                }
            default:
                // The other kinds were library code merged in by R8 that nothing here builds.
                throw new IllegalStateException("CheckChangeDispatcher kind " + kind);
        }
    }

    /**
     * The target comes first and the kind second. The kind is not checked here, so an unknown kind
     * only fails when the first check change arrives.
     */
    public CheckChangeDispatcher(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }
}
