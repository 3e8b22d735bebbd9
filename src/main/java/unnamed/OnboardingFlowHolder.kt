/*
 * Process-wide holders for onboarding state: the raw JSON for each kind of run, the parsed flow,
 * and a cache of built-in fallback flows. All of them stay null until something fills them.
 */
package unnamed

import com.example.funsolchatgpt.onboardingFlowHelper.entity.OnboardingFlowConfig

/** The onboarding flow: Remote Config's JSON for each kind of run, and the flow loaded from it. */
object OnboardingFlowHolder {
    @JvmField
    var flowFirstRun: String? = null

    @JvmField
    var flowSecondRun: String? = null

    @JvmField
    var config: OnboardingFlowConfig? = null

    @JvmField
    var cacheEntry: OnboardingFlowCache? = null
}

/** The built-in flows the parser falls back to. */
class OnboardingFlowCache {
    var full: OnboardingFlowConfig? = null
    var reduced: OnboardingFlowConfig? = null

    companion object {
        /**
         * One shared default-constructed flow, the same instance for every reader.
         */
        val DEFAULT = OnboardingFlowConfig()
    }
}

/** The screens an onboarding flow may list, by their ids. */
enum class OnboardingScreen { SPLASH_INTERSTITIAL, LANGUAGE, PREMIUM }
