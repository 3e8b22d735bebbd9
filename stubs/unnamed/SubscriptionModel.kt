// Stand-in for OneSignal's SubscriptionModel under its R8 name: one subscription's properties; only the id and type that are read here.
package unnamed

open class SubscriptionModel : OneSignalPrefs() {
    var id: String
        get() = data["id"] as String? ?: ""
        set(value) {
            data["id"] = value
        }

    var type: SubscriptionType
        get() = data["type"] as SubscriptionType? ?: SubscriptionType.PUSH
        set(value) {
            data["type"] = value
        }
}
