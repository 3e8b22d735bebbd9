/*
 * Runs on every destination change of the activity's NavController. It records the destination id,
 * ends onboarding the first time home is reached, then sets the chrome's visibility and the banner
 * state.
 */
package unnamed

import android.os.Bundle
import android.view.View
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import com.aski.chatgpt.ai.chatbot.R
import com.example.funsolchatgpt.clean.presentation.activity.MainActivity

/**
 * Keeps MainActivity's chrome in step with the destination: the bottom bar, header and banner show
 * only on the main tabs, the art history button only on the art tab.
 */
class NavigationListener(private val activity: MainActivity) : NavController.OnDestinationChangedListener {
    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
        MainActivity.currentDestinationId = destination.id
        // Reaching home ends the onboarding flow; the next launch takes the later-run flow.
        if (destination.id == R.id.homeFragment && !AppConfig.isDoneFlow) {
            // Set before saving, so later arrivals at home skip this block while the flag stays
            // true and the count rises only once.
            AppConfig.isDoneFlow = true
            val prefs = activity.pref.sharedPreferences
            // The count defaults to 1, so the first completed flow writes 2.
            prefs.edit().putInt("runCount", prefs.getInt("runCount", 1) + 1).apply()
        }
        val onMainTab = MainActivity.isMainTabDestination
        val visibility = if (onMainTab) View.VISIBLE else View.GONE
        activity.binding.bottomNavigation.visibility = visibility
        activity.binding.tvMainTitle.visibility = visibility
        activity.binding.ivMainMore.visibility = visibility
        activity.binding.ivArtHistory.visibility = if (destination.id == R.id.aiArtFragment) View.VISIBLE else View.GONE
        // Restyled on every change, after the visibility updates above.
        activity.updateSystemBarStyle()
        if (onMainTab) {
            activity.updatePremiumButton()
            activity.showBannerAd()
        } else {
            // Off the main tabs the premium button is hidden directly rather than left to
            // updatePremiumButton.
            activity.binding.premiumButton.visibility = View.GONE
            activity.hideBannerAd()
        }
    }
}
