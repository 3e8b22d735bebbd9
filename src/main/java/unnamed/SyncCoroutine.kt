/*
 * Wraps an in-app message host as a suspend lambda, so invoking it suspends on the host's sync
 * call.
 */
package unnamed

class SyncCoroutine(val inAppHost: InAppMessageHost) : suspend () -> Unit {

    override suspend fun invoke() {
        inAppHost.sync()
    }
}
