/*
 * Runs as a coroutine body in one of two modes. Kind 1 suspends until a Handler-driven runnable
 * has raised the fragment's progress to its maximum. Kind 0 checks that the fragment is still
 * attached, then chooses the next screen. The runnable is stored on the fragment so that the
 * fragment can remove and repost it.
 */
package unnamed

import androidx.navigation.fragment.NavHostFragment
import com.aski.chatgpt.ai.chatbot.R
import com.example.funsolchatgpt.clean.presentation.fragments.splash.SplashFragment
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * The splash's steps once start-up is done: 1 fills the progress bar (its runnable is the one the
 * splash pauses and resumes), 0 opens the flow's next screen: language, the paywall, or home.
 */
class SplashTask(private val fragment: SplashFragment, private val arg: Any?, private val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (kind == 1) {
            fillProgress()
            return
        }
        val activity = fragment.activity ?: return
        // Ends quietly before any navigation when the view is gone or the fragment is no longer
        // added.
        if (fragment.view == null || !fragment.isAdded) return
        val controller = NavHostFragment.findNavController(fragment)
        when {
            // Language is asked first, so a user who still needs it never reaches the paywall
            // branch in this run.
            PremiumCollector(activity, OnboardingScreen.LANGUAGE, 6).invoke(null) == true ->
                AppHelpers.launchNavigation(fragment, controller, R.id.languagesFragment)
            !AdsConfig.isPremium && PremiumCollector(activity, OnboardingScreen.PREMIUM, 6).invoke(null) == true ->
                AppHelpers.navigateToPremium(fragment, R.id.splashFragment, controller)
            else -> AppHelpers.launchNavigation(fragment, controller, R.id.homeFragment)
        }
    }

    private suspend fun fillProgress() = suspendCancellableCoroutine<Unit> { done ->
        val step = fragment.progressMax / 12
        fragment.binding?.progressBar?.max = fragment.progressMax
        val ticker = object : Runnable {
            override fun run() {
                fragment.progress = minOf(fragment.progress + step, fragment.progressMax)
                fragment.binding?.progressBar?.progress = fragment.progress
                if (fragment.progress < fragment.progressMax) {
                    fragment.handler.postDelayed(this, 100)
                } else if (done.isActive) {
                    done.resume(Unit)
                }
            }
        }
        fragment.progressRunnable = ticker
        fragment.handler.postDelayed(ticker, 100)
    }
}
