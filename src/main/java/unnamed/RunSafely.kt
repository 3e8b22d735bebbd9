/*
 * Runs the block and logs anything it throws rather than passing it on, except coroutine
 * cancellation, which is rethrown.
 */
package unnamed

import android.util.Log
import java.util.concurrent.CancellationException

// Ad side steps (overlays, tracking) must never break the ad flow; cancellation still propagates.
inline fun runSafelyV2(block: () -> Unit) {
    try {
        block()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Log.e("ExceptionCaught", "Exception", e)
    }
}
