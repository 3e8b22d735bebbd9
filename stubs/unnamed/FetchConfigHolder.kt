// Stand-in for the R8 name of OneSignal's permission poller state in the background: the config source and the interval it uses.
package unnamed

import java.util.function.Supplier

class FetchConfigHolder(@JvmField val configProvider: Supplier<Any>) {
    @JvmField
    var backgroundFetchInterval: Long = 0L
}
