package unnamed;

import android.graphics.Rect;
import android.widget.CompoundButton;

import com.example.funsolchatgpt.clean.presentation.fragments.premium.PremiumWeeklyToggleFragment;
import com.google.android.material.chip.Chip;

public final class CheckChangeDispatcher implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    public final Object target;

    /**
     * Kind 0 forwards a chip change to its group and then to the chip's own listener; other kinds
     * refresh the trial toggle UI and log an event.
     */
    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        Object obj = this.target;
        switch (this.kind) {
            case 0:
                Chip chip = (Chip) obj;
                Rect rect = Chip.x;
                CheckedStateListener listener = chip.j;
                if (listener != null) {
                    CheckableGroup group = (CheckableGroup) ((TypedCallbackHolder) listener).target;
                    // The group is notified only when check or uncheck reports a change; uncheck
                    // honours selectionRequired and may refuse to clear the last selection.
                    if (isChecked ? group.check(chip) : group.uncheck(chip, group.selectionRequired)) {
                        group.notifyCheckedStateChanged();
                    }
                }
                CompoundButton.OnCheckedChangeListener onCheckedChangeListener = chip.i;
                if (onCheckedChangeListener != null) {
                    onCheckedChangeListener.onCheckedChanged(compoundButton, isChecked);
                    return;
                }
                return;
            default:
                PremiumWeeklyToggleFragment premiumWeeklyToggleFragment = (PremiumWeeklyToggleFragment) obj;
                // Forces a NullPointerException if the button is null.
                compoundButton.getClass();
                premiumWeeklyToggleFragment.updateTrialUi();
                if (isChecked) {
                    premiumWeeklyToggleFragment.logToggleEvent("weekly_trial_toggle_on");
                    return;
                } else {
                    premiumWeeklyToggleFragment.logToggleEvent("weekly_trial_toggle_off");
                    return;
                }
        }
    }

    public CheckChangeDispatcher(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }
}
