/*
 * Runs when an in-app message has been displayed. Lifecycle subscribers are notified, or a verbose
 * line is logged when there are none. A message that is not a preview and not yet in the
 * controller's displayed-id set is added to that set, and when an impression id exists, sending
 * the impression is passed to BackgroundRunner.
 */
package unnamed

class InAppMessageDisplayedLambda(
    private val message: InAppMessage,
) : (InAppMessagesApi) -> Unit {
    override fun invoke(msg: InAppMessagesApi) {
        // The cast throws ClassCastException for any other InAppMessagesApi implementation.
        msg as InAppMessageController

        val y = msg.displayedMessageIds
        val currentMessage = message
        val messageType = currentMessage.messageId

        val listener = msg.lifecycleCallbacks
        if (listener.hasSubscribers()) {
            listener.fire(MessageDisplayedCallback(currentMessage))
        } else {
            SdkLogger.log(
                LogLevel.VERBOSE,
                "InAppMessagesManager.onMessageWasDisplayed: inAppMessageLifecycleHandler is null",
                null,
            )
        }

        val isPreviewMessage = currentMessage.isPreview

        // Preview messages and messages already recorded as displayed are skipped
        if (isPreviewMessage || y.contains(messageType)) {
            return
        }

        // The id is recorded before the impression is sent, so a repeated display of the same
        // message is skipped.
        y.add(messageType)
        val redisplayedInAppMessage = ImpressionTracker.impressionIdFor(currentMessage, msg.userContext)
        if (redisplayedInAppMessage != null) {
            BackgroundRunner.run(true, SendImpressionTask(msg, redisplayedInAppMessage, currentMessage, null))
        }
    }
}
