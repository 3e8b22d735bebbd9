/*
 * Forwards its owner and tag to the given callback's onEventFailed each time it is invoked.
 */
package unnamed

class ConfigApplier(
    private val owner: OneSignalPrefs,
    private val tag: String
) : (EventCallback) -> Unit {
    override fun invoke(callback: EventCallback) {
        callback.onEventFailed(owner, tag)
    }
}
