/*
 * Fails the update request's ack with the given throwable, or with a new CancellationException
 * when none is passed, so a waiter on the ack is not left pending.
 */
package unnamed

import java.util.concurrent.CancellationException

object DataStoreCancelHandler : (UpdateRequest, Throwable?) -> Unit {
    override fun invoke(request: UpdateRequest, e: Throwable?) {
        val finalException = if (e == null) {
            CancellationException("DataStore scope was cancelled before updateData could complete")
        } else {
            e
        }
        request.ack.completeWithError(finalException)
    }
}
