/*
 * Names the screen that opened a paywall and decides where a closed paywall goes, from shared
 * AppConfig state. Finishing the onboarding flow sets isBackPressCompleted, which moves both
 * functions from their onboarding branch to their normal one.
 */
package unnamed

import android.content.Context
import androidx.navigation.NavController
import com.aski.chatgpt.ai.chatbot.R

// The screen that opened the paywall as its events name it; "splash" while the onboarding flow runs.
fun paywallSource(): String = if (!AppConfig.isBackPressCompleted) "splash" else when (AppConfig.currentFragment) {
    // Only the six listed destinations have names. Any other id gives an empty string, and so does
    // a null currentFragment, such as one closePaywall has cleared.
    R.id.homeFragment -> "home"
    R.id.newChatFragment -> "Chat"
    R.id.aiTaskResultFragment -> "AI_Task_Result"
    R.id.aiTaskQueryFragment -> "AI_Task_Query"
    R.id.languagesFragment -> "language"
    R.id.artResultFragment -> "art_result"
    else -> ""
}

/**
 * A closed paywall returns once to the screen that opened it (the art result is popped back to, other
 * screens and home are opened); during the onboarding flow it is the flow's last screen and goes home.
 */
fun closePaywall(context: Context?, navController: NavController) {
    if (!AppConfig.isBackPressCompleted) {
        // With no context the flow is not marked done, but the user is still sent home.
        context?.let { finishOnboardingFlow(it) }
        navController.navigate(R.id.homeFragment)
        return
    }
    val origin = AppConfig.currentFragment
    // Cleared before navigating, so the origin is used once. A later close with no new origin goes
    // home.
    AppConfig.currentFragment = null
    when (origin) {
        R.id.artResultFragment -> navController.popBackStack()
        R.id.newChatFragment, R.id.aiTaskResultFragment, R.id.aiTaskQueryFragment -> navController.navigate(origin)
        else -> navController.navigate(R.id.homeFragment)
    }
}

// Marks the onboarding flow done: later paywalls return where they were opened, and the next start,
// counted in "runCount", reads the later-runs flow (OnboardingPreloader).
fun finishOnboardingFlow(context: Context) {
    AppConfig.isDoneFlow = true
    AppConfig.isBackPressCompleted = true
    val prefs = context.getSharedPreferences("ASKI_SharedPref", 0)
    // A missing count reads as 1, so the first finished flow stores 2.
    prefs.edit().putInt("runCount", prefs.getInt("runCount", 1) + 1).apply()
}
