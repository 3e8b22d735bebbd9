package unnamed

import kotlin.coroutines.coroutineContext

/** A coroutine [Flow] operator to change a flow based on [kind]. */
class CoroutineFlowOperator(
    private val upstream: Flow2<Any?>,

    private val function: Any,

    private val kind: Int

) : Flow2<Any?> {

    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector2<Any?>)
    {
        when (kind)
        {
            // Collects upstream and hands a failure to the handler
            0 -> {
                // A failure is handed to the handler only after upstream ends; normal completion
                // skips it.
                val cause = collectCatching( upstream, collector )

                if ( cause != null )
                    (function as suspend FlowCollector2<Any?>.(Throwable) -> Unit).invoke( collector, cause )
            }

            // Collects upstream again while the predicate accepts the failure and its attempt number
            1 -> {
                // Counts attempts from 0, so the predicate sees 0 for the first failure.
                var attempt = 0L

                while (true) {
                    // A run that completes without failure ends the loop.
                    val cause = collectCatching( upstream, collector ) ?: break

                    if ( !(function as suspend FlowCollector2<Any?>.(Throwable, Long) -> Boolean)
                            .invoke( collector, cause, attempt ) )
                        // A rejected failure is rethrown unchanged to the collector.
                        throw cause

                    attempt++
                }
            }

            2 -> upstream.collect( StatefulCollector( CollectState( 0 ), collector, function as CollectAction, 0 ) )

            // Collection stops quietly when this operator's own collector aborts it
            3 -> {
                val forwarding = ForwardingCollector( 1, function as CollectBlock, collector )

                try {
                    upstream.collect( forwarding )
                } catch (e: AbortFlowException) {
                    // Aborts raised by another operator's collector belong to that operator and
                    // pass through.
                    if ( e.owner !== forwarding )
                        throw e

                    // A quiet stop still surfaces cancellation if the coroutine was cancelled
                    // meanwhile.
                    ensureActive( coroutineContext )
                }
            }

            else -> upstream.collect( ForwardingCollector( collector, function as Array<String>, 4 ) )
        }
    }
}
