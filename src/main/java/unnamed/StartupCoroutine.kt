/*
 * Runs one of two startup paths as a coroutine body, chosen by caseIndex. Each path checks that
 * the scope is still active, then runs a SuspendTask2 on the background dispatcher and suspends
 * until it completes. The non-zero path first tries AdsConfig.setUpConnection on the activity.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.util.Log
import java.util.concurrent.CancellationException

class StartupCoroutine(
    private val appContext: Context,
    private val hostActivity: Activity,
    private val caseIndex: Int
) : suspend (Any?) -> Any? {

    // Launched as a coroutine block; the argument is its scope.
    override suspend fun invoke(scope: Any?): Any? = run(scope as WorkScope)

    /**
     * The receiver is the scope passed in by invoke; ensureActive stops the work early if that
     * scope was already cancelled.
     */
    suspend fun run(receiver: WorkScope) {
        // Only caseIndex 0 takes the DispatchingCallable path; any other value takes the
        // connection path.
        if (caseIndex == 0) {
            ScopeChecks.ensureActive(receiver)
            val initializerCall = DispatchingCallable(hostActivity, 28)
            CoroutineBuilders.withContext(
                BackgroundDispatcher.instance,
                SuspendTask2(appContext, initializerCall, 14)
            )
        } else {
            ScopeChecks.ensureActive(receiver)
            // A failure in AdsConfig.setUpConnection is logged and startup continues, so the background
            // task still runs.
            try {
                AdsConfig.setUpConnection(hostActivity)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                Log.e("ExceptionCaught", "Exception", e)
            }
            // The background task receives a LaunchCoroutineAction wrapping both the context and
            // the activity.
            CoroutineBuilders.withContext(
                BackgroundDispatcher.instance,
                SuspendTask2(appContext, LaunchCoroutineAction(appContext, hostActivity, 1), 13)
            )
        }
    }
}
