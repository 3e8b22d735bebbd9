// Stand-in for OneSignal's ConfigModel under its R8 name (a model of OneSignalPrefs); only the push subscription id read and written here.
package unnamed

open class ConfigModel : OneSignalPrefs() {
    val pushSubscriptionId: String?
        get() = data["pushSubscriptionId"] as String?

    fun updatePushSubscriptionId(id: String?) {
        data["pushSubscriptionId"] = id
    }
}
