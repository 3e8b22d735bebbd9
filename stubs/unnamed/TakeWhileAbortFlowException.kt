// Stand-in for kotlinx-coroutines' internal AbortFlowException (not public) that takeWhile throws to stop collecting; it keeps the collector that threw.
package unnamed

import java.util.concurrent.CancellationException

class TakeWhileAbortFlowException(@JvmField val owner: Any) : CancellationException("Flow was aborted, no more elements needed") {
    // Thrown for control flow only, so no stack trace is filled.
    override fun fillInStackTrace(): Throwable = this
}
