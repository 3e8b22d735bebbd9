/*
 * Handles the dark mode switch in three steps. The handler receives the new value, the value is
 * stored under isDark, and then the shared popup is dismissed.
 */
package unnamed

import android.widget.CompoundButton
import com.example.funsolchatgpt.clean.presentation.activity.MainActivity

/**
 * The "more" menu's dark mode switch (its row goes through ThemeClickListener): stores "isDark",
 * lets the handler apply it and closes the menu.
 */
class ThemeSwitchListener(
    activity: MainActivity,
    private val handler: MultiRoleHandler2,
    private val prefs: PrefsHolder
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        // The handler gets the new value before it is saved.
        handler.onThemeToggled(isChecked)
        prefs.putBoolean("isDark", isChecked)
        // A null popup is skipped, so toggling with no menu open still works.
        MenuPopupState.popupWindow?.dismiss()
    }
}
