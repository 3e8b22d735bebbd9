/*
 * Runs one startup task, chosen by `variant`. It can be called through `run`, or launched as a
 * suspend block whose argument is the `CoroutineScope`. Variant 0 waits 3 s and then works on the
 * main thread. Variant 1 sets up app-open ads and the startup flags, then hands off to IO. Any
 * other value updates currency rates unless the user is premium.
 */
package unnamed

import android.app.Activity
import android.util.Log
import com.example.funsolchatgpt.MyApplication
import java.util.concurrent.CancellationException
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext

class StartupCoroutine2(
    private val activity: Activity,
    private val variant: Int
) : suspend (Any?) -> Any? {

    // Launched as a coroutine block too (after the ads SDK starts); the argument is its scope.
    override suspend fun invoke(scope: Any?): Any? = run(scope as CoroutineScope)

    /**
     * 0 and 1 map to their own variants, and every other value goes to `runVariant2`.
     */
    suspend fun run(initScope: CoroutineScope) {
        when (variant) {
            0 -> runVariant0(initScope)
            1 -> runVariant1(initScope)
            else -> runVariant2()
        }
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun runVariant0(initScope: CoroutineScope) {
        // If the scope is already cancelled, this throws `CancellationException`, so a cancelled
        // startup skips the delay and the main-thread work.
        initScope.ensureActive()
        delay(3000.milliseconds)
        withContext(Dispatchers.Main, MultiActionSuspendLambda(activity, null, 5) as suspend CoroutineScope.() -> Unit)
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun runVariant1(initScope: CoroutineScope) {
        initScope.ensureActive()
        (activity.application as? MyApplication)?.let { application ->
            if (!application.appOpenManagerCreated) {
                application.appOpenManagerCreated = true
                AppOpenManager(application)
            }
        }
        // These are set before the IO block starts.
        AppInitializer.keysLoaded = true
        AppInitializer.analyticsConfig?.onSplashReady()
        withContext(Dispatchers.IO, CoroutineTaskRunner(activity, null, 15) as suspend CoroutineScope.() -> Unit)
    }

    private suspend fun runVariant2() {
        // Premium users return here before any rate work.
        if (AdsConfig.isPremium) return
        // With no network, `updateRates` runs. Otherwise `refreshRates` runs. Only one of them is
        // called, and either failure is logged rather than thrown.
        if (!AppHelpers.isNetworkAvailable(activity)) {
            try {
                CurrencyRates.updateRates()
            } catch (it: CancellationException) {
                throw it
            } catch (t: Throwable) {
                Log.e("ExceptionCaught", "Exception", t)
            }
            return
        }
        try {
            CurrencyRates.refreshRates()
        } catch (it: CancellationException) {
            throw it
        } catch (t: Throwable) {
            Log.e("ExceptionCaught", "Exception", t)
        }
    }
}
