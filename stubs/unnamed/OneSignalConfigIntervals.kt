// Stand-in for two properties of OneSignal's ConfigModel (stand-in OneSignalConfig): how often notification permission is re-checked, in ms.
package unnamed

// OneSignal's defaults: every minute in the foreground, once a day in the background.
val OneSignalConfig.foregroundFetchNotificationPermissionInterval: Long
    get() = values["foregroundFetchNotificationPermissionInterval"] as Long? ?: 60_000L

val OneSignalConfig.backgroundFetchNotificationPermissionInterval: Long
    get() = values["backgroundFetchNotificationPermissionInterval"] as Long? ?: 86_400_000L
