/*
 * Implements a suspend function type whose invoke posts count identical events through
 * AnalyticsLogger and then returns Unit; the scope argument takes no part. Each event's Bundle
 * carries threshold as a Double under "value" and "USD" under "currency".
 */
package unnamed

import android.content.Context
import android.os.Bundle
import kotlin.coroutines.Continuation

/**
 * Logs [eventTag] once for each whole [threshold] the ad revenue total crossed, with the threshold
 * as its USD value.
 */
class ThresholdReachedTask(
    private val eventTag: String,
    private val context: Context,
    private val threshold: Double,
    private val count: Int,
    completion: Continuation<*>?
) : suspend (Any?) -> Any? {
    override suspend fun invoke(scope: Any?): Any? {
        // With count 3 and threshold 0.5, three events each with value 0.5 are logged; a count of
        // zero or below logs nothing.
        repeat(count) {
            val params = Bundle()
            params.putDouble("value", threshold)
            params.putString("currency", "USD")
            AnalyticsLogger.logEvent(context, params, eventTag)
        }
        return Unit
    }
}
