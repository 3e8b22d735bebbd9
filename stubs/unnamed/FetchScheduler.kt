// Stand-in for the R8 name of the poller's wake-up: reschedule makes a waiting poll start over with the current interval.
package unnamed

import kotlinx.coroutines.channels.Channel

class FetchScheduler {
    private val wakeUps = Channel<Unit>(Channel.CONFLATED)

    fun reschedule() {
        wakeUps.trySend(Unit)
    }
}
