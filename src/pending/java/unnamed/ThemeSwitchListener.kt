package unnamed

import android.util.Log
import android.view.View
import android.widget.CompoundButton
import com.example.funsolchatgpt.clean.presentation.activity.MainActivity
import java.util.concurrent.CancellationException

/**
 * The "more" menu's dark mode switch, and its row (the theme role of ThemeClickListener): stores
 * "isDark", lets the handler apply it and closes the menu.
 */
class ThemeSwitchListener(
    private val activity: MainActivity,
    private val handler: ThemeToggleHandler,
    private val prefs: PrefsHolder
) : CompoundButton.OnCheckedChangeListener, View.OnClickListener {
    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) = toggle(isChecked)

    override fun onClick(view: View) {
        try {
            AnalyticsLogger.logEvent(activity, "setting_dark_mode_click")
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Log.e("ExceptionCaught", "Exception", e)
        }
        // With no stored value the theme counts as light, so the first click switches to dark.
        toggle(!prefs.sharedPreferences.getBoolean("isDark", false))
    }

    private fun toggle(dark: Boolean) {
        // The handler gets the new value before it is saved.
        handler.onThemeToggled(dark)
        prefs.putBoolean("isDark", dark)
        MenuPopupState.popupWindow?.dismiss()
    }
}
