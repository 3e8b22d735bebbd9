// Stand-in for the R8 name of OneSignal's permission poller in the foreground: the config source, the interval and the scheduler it wakes.
package unnamed

import java.util.function.Supplier

class ForegroundFetchOwner(@JvmField val configProvider: Supplier<Any>, @JvmField val fetchScheduler: FetchScheduler) {
    @JvmField
    var permissionInterval: Long = 0L
}
