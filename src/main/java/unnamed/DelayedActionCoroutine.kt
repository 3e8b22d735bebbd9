/*
 * Waits one second, then runs InterstitialCoroutine, built from the given activity, handler,
 * message, debug flag and ad id, as the block on CoroutineScopeHolder.dispatcher.
 */
package unnamed

import android.app.Activity
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun delayedAction(activity: Activity, handler: ActionHandler, buttonMessage: String, isDebug: Boolean, adId: String) {
    delay(1000L)
    withContext(CoroutineScopeHolder.dispatcher,
        InterstitialCoroutine(activity,
            handler,
            buttonMessage,
            isDebug,
            adId,
            null
        )
    )

}
