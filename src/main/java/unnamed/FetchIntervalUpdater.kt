/*
 * On each call, copies the config's notification-permission background fetch interval into the
 * holder.
 */
package unnamed

class FetchIntervalUpdater(
    private val holder: FetchConfigHolder,
) : () -> Unit
{

    override operator fun invoke() {
        val c = holder.configProvider.get() as OneSignalConfig
        holder.backgroundFetchInterval =
            c.backgroundFetchNotificationPermissionInterval
    }

}
