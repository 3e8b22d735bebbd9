/*
 * Run with a message host, it casts the host to InAppMessageHost and sets a DismissListener
 * carrying source on its lifecycle handler; when hasHandler() is false it only logs at verbose
 * level.
 */
package unnamed

class InAppDismissCallback(
    val source: InAppDismissSource
) : Function1<BaseInAppHost, Unit> {
    override fun invoke(iamMessageHost: BaseInAppHost) {
        val host = iamMessageHost as InAppMessageHost
        val handler = host.lifecycleHandler

        if (!handler.hasHandler()) {
            AppLogger.log(
                LogLevel.VERBOSE,
                "InAppMessagesManager.onMessageWillDismiss: inAppMessageLifecycleHandler is null",
                null
            )
            return
        }

        handler.setDismissListener(
            DismissListener(source)
        )
    }
}
