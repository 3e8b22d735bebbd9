/*
 * Handles a click on an in-app message preview. It marks the first click, notifies the click
 * handler, processes prompts and fires the click action. Any tags or outcomes are then only
 * logged, not applied.
 */
package unnamed

class InAppPreviewActionsCoroutine(
    val action: InAppMessageClickAction,
    val message: InAppMessage,
    val onClicked: InAppMessagesManager,
) {
    suspend operator fun invoke() {
        // Only the first click on a message sees actionTaken false, so isFirstClick is true once
        // and false afterwards.
        val shouldRecordImpression = if (!message.actionTaken) {
            this.message.actionTaken = true
            true
        } else {
            false
        }

        this.action.isFirstClick = shouldRecordImpression

        this.onClicked.notifyClickHandler(this.message, this.action)

        val urlTarget = this.action.prompts

        this.onClicked.processPrompts(this.message, urlTarget)

        this.onClicked.fireClickAction(this.action)

        val tags = this.action.tags
        val outcomes = this.action.outcomes

        if (tags != null) {
            val logMessage = "InAppMessagesManager.logInAppMessagePreviewActions: " +
                    "Tags detected inside of the action click payload, ignoring because action came from IAM preview:: $tags"

            AppLogger.log(LogLevel.DEBUG, logMessage, null)
        }

        // Outcomes are logged only when the list is non-empty.
        if (outcomes.size > 0) {
            val logMessage = "InAppMessagesManager.logInAppMessagePreviewActions: " +
                    "Outcomes detected inside of the action click payload, ignoring because action came from IAM preview: $outcomes"

            AppLogger.log(LogLevel.DEBUG, logMessage, null)
        }
    }
}
