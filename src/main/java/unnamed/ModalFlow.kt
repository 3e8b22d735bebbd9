/*
 * Wraps an upstream flow and chooses its collector by mode: modes 0 and 1 each use a fresh
 * ParseContext, and any other mode uses LimitCollector with 2.
 */
package unnamed

class ModalFlow(private val upstream: Flow2, private val mode: Int) : Flow2 {
    override suspend fun collect(collector: FlowCollector2) {
        when (mode) {
            0 -> {
                val state = ParseContext(0)
                upstream.collect(CollectorAdapter(0, state, collector))
            }
            1 -> {
                val state = ParseContext(0)
                val token = Any()
                // The adapter aborts collection by throwing with this token.
                try {
                    upstream.collect(ReceiverAdapter(state, collector, token, 1))
                } catch (e: UndeclaredException) {
                    // A token from another flow is rethrown, so only this flow's own abort ends
                    // quietly.
                    if (e.token !== token) throw e
                }
            }
            else -> upstream.collect(LimitCollector(collector, 2))
        }
    }
}
