package unnamed

/**
 * Handles a change of the trigger condition identified by [triggerId].
 */
class TriggerConditionChangedAction(@JvmField val triggerId: String) : (InAppMessageHost) -> Unit {
    override fun invoke(host: InAppMessageHost) {
        // The cast throws ClassCastException for any host that is not an InAppMessageController.
        val controller = host as InAppMessageController
        AppLogger.log(LogLevel.DEBUG, "InAppMessagesManager.onTriggerConditionChanged()", null)
        // Triggers are updated before evaluation is queued, so evaluation sees the changed
        // trigger.
        controller.updateTriggers(listOf(triggerId), false)
        // Launch a coroutine on a background thread
        runOnBackgroundThread(false) { controller.evaluateMessages() }
    }
}
