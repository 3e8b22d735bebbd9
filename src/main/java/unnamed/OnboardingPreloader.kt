/*
 * Prepares onboarding at startup: type 0 connects billing, and any other type builds the
 * onboarding screen flow and stores it in OnboardingFlowHolder. The flow comes from remote JSON
 * chosen by launch count and is parsed against a built-in fallback. The fallback lists and the
 * finished config both live in the shared OnboardingFlowHolder, so later calls reuse them.
 */
package unnamed

import android.content.Context
import com.example.funsolchatgpt.onboardingFlowHelper.OnboardingConfigParser
import com.example.funsolchatgpt.onboardingFlowHelper.entity.OnboardingFlowConfig
import com.example.funsolchatgpt.onboardingFlowHelper.entity.RemoteScreenConfig
import kotlinx.coroutines.withContext

class OnboardingPreloader(
    private val context: Context,
    private val type: Int
) {
    suspend fun start() {
        if (type == 0) {
            AdsConfig.connectBilling(context)
        } else {
            loadFlow()
        }
    }

    private suspend fun loadFlow() {
        // Once a config has been stored, later calls return at once and do not parse again.
        if (OnboardingFlowHolder.config != null) {
            return
        }

        // The fallback lists are built once: the full one includes the language screen, and the
        // reduced one omits it.
        if (OnboardingFlowHolder.cacheEntry == null) {
            val holder = OnboardingFlowCache()
            val full = listOf(
                RemoteScreenConfig("SPLASH_INTERSTITIAL", true),
                RemoteScreenConfig("LANGUAGE", true),
                RemoteScreenConfig("PREMIUM", true, 1)
            )
            holder.full = OnboardingFlowConfig(full)
            val reduced = listOf(
                RemoteScreenConfig("SPLASH_INTERSTITIAL", true),
                RemoteScreenConfig("PREMIUM", true, 1)
            )
            holder.reduced = OnboardingFlowConfig(reduced)
            OnboardingFlowHolder.cacheEntry = holder
        }

        // A missing runCount reads as 1, so a fresh install counts as the first launch.
        val launchCount = context.getSharedPreferences("ASKI_SharedPref", 0).getInt("runCount", 1)

        // The first launch and later launches read separate remote flows
        val rawJson = if (launchCount == 1) {
            // A null remote flow is passed to the parser as an empty string, together with the
            // matching fallback.
            OnboardingFlowHolder.flowFirstRun ?: ""
        } else {
            OnboardingFlowHolder.flowSecondRun ?: ""
        }

        val holder2 = OnboardingFlowHolder.cacheEntry
        var fallback: OnboardingFlowConfig? = null
        if (holder2 != null) {
            fallback = if (launchCount == 1) holder2.full else holder2.reduced
        }
        // DEFAULT is used only when the cached entry or its chosen list is null.
        if (fallback == null) {
            fallback = OnboardingFlowCache.DEFAULT
        }

        val parsed = OnboardingConfigParser.parse(rawJson, fallback)
        // The parse has already run on the caller's context before this point; withContext only
        // switches to IoDispatcher.instance and returns the parsed value.
        val result = withContext(IoDispatcher.instance) { parsed }
        OnboardingFlowHolder.config = result

        if (result != null) {
            val screens = result.screens
            if (screens != null) {
                Integer.valueOf(screens.size)
            }
        }
    }
}
