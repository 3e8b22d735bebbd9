/*
 * Reads the dark-mode flag from ASKI_SharedPref on every call, so a change made by the switch
 * shows on the next read. An unset flag means light mode.
 */
package unnamed

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel

// The screens' theme: the "isDark" setting the more menu's switch stores.
class PremiumState(application: Application) : AndroidViewModel(application) {
    fun isDarkMode(): Boolean =
        getApplication<Application>().getSharedPreferences("ASKI_SharedPref", Context.MODE_PRIVATE).getBoolean("isDark", false)
}
