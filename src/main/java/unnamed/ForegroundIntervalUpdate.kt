/*
 * When invoked, copies the foreground-fetch permission interval from the current config into the
 * owner, then reschedules fetching.
 */
package unnamed

class ForegroundIntervalUpdate(val owner: ForegroundFetchOwner) : Function0<Unit> {

    override fun invoke() {
        owner.permissionInterval = (owner.configProvider.get() as OneSignalConfig)
            .foregroundFetchNotificationPermissionInterval
        owner.fetchScheduler.reschedule()
    }
}
