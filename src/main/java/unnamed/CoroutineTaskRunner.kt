/*
 * A suspend function object whose kind picks its job: an interstitial before an art generation,
 * resending an inspiration prompt, fetching the model list, or finishing the splash. invoke casts
 * target to that job's type, so a mismatched target throws ClassCastException, and an unknown kind
 * throws IllegalStateException.
 */
package unnamed

import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.aski.chatgpt.ai.chatbot.R
import com.example.funsolchatgpt.clean.data.chatApiV3.repository.GetAllModelsV3Repository
import com.example.funsolchatgpt.clean.presentation.fragments.splash.SplashFragment
import com.example.funsolchatgpt.ui.aiArt.ArtResultFragment
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Suspend block shared by several call sites; [kind] selects the body, [target] is what it works on.
 * Replaces src/main/java/unnamed/CoroutineTaskRunner.kt when SplashFragment comes in.
 */
class CoroutineTaskRunner(val target: Any?, val arg: Any?, val kind: Int) : suspend (Any?) -> Any? {
    override suspend fun invoke(scope: Any?): Any? = when (kind) {
        3 -> showArtResultAd(target as AdTask)
        4 -> generateInspiration(target as ArtResultFragment)
        11 -> fetchModels(target as GetAllModelsV3Repository)
        15 -> continueSplash(target as FragmentActivity, scope)
        else -> error("CoroutineTaskRunner kind $kind")
    }

    // The art result's generate button (non-premium): an interstitial on the main thread, then AdTask sends the prompt.
    private suspend fun showArtResultAd(task: AdTask): Any = withContext(Dispatchers.Main) {
        // withContext makes the manager call on the main thread, whatever dispatcher invoke runs
        // on.
        InterstitialAdManager.showAndLoadInterstitial(task.activity, AppConfig.interstitialAdUnitId, "art_result", 10_000L, true, task)
    }

    // An inspiration tried on the art result screen: its prompt, already in the input, is sent as a new generation.
    private fun generateInspiration(fragment: ArtResultFragment): Any {
        // aiArtBody is a companion field shared by every ArtResultFragment, so the prompt is
        // written there, before reloadResults is called.
        ArtResultFragment.aiArtBody.generation_prompt = fragment.prompt
        fragment.reloadResults()
        return Unit
    }

    /**
     * Every outcome becomes a value, not an exception. A success with a body gives
     * ModelListResultSuccess, and a failing status or empty body gives ModelListFailure with the
     * code as text, such as "404".
     */
    private suspend fun fetchModels(repository: GetAllModelsV3Repository): Any = try {
        val response = repository.getAllModels().execute()
        val body = response.body()
        if (response.isSuccessful && body != null) ModelListResultSuccess(body) else ModelListFailure(response.code().toString())
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        ModelListFailure(e.toString())
    }

    // Start-up is done: the splash still on screen fills its bar and moves on; once it is gone this does nothing.
    private suspend fun continueSplash(activity: FragmentActivity, scope: Any?): Any? {
        val host = activity.supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as NavHostFragment
        // as? turns any other current destination, or none, into an early Unit.
        val splash = host.childFragmentManager.primaryNavigationFragment as? SplashFragment ?: return Unit
        // PremiumCollector kind 14 does the finishing, and whatever it returns, the suspension
        // marker included, is passed back.
        return PremiumCollector(splash, 14).invoke(scope)
    }
}
