/*
 * Logs the location at debug level, then completes the given sink with it.
 */
package unnamed

import android.location.Location

class LocationCompleteLambda(private val location: Location) : Function1<LocationSink, Unit> {
    override fun invoke(tv: LocationSink) {
        val message = "LocationController fireCompleteForLocation with location: $location"
        Log2.log(LogLevel.DEBUG, message, null)

        // Completion runs after logging, so the log line appears first.
        tv.complete(location)
    }
}
