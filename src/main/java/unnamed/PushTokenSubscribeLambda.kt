/*
 * Fetches the current push token status and permission, then creates or updates the push
 * subscription model to match. Without permission the status becomes NO_PERMISSION, whatever the
 * provider reported. An uninitialized subscription gets a new enabled PUSH model with a fresh id,
 * added to the model store. Otherwise the existing model's address and status are changed in
 * place.
 */
package unnamed

class PushTokenSubscribeLambda(private val manager: PushTokenManager) {
    suspend operator fun invoke() {

        val status = manager.tokenProvider.fetch()

        val hasPermission = manager.permissions.hasPermission()

        val subscriptionManager = manager.subscriptionManager as SubscriptionManager
        val address = status.address
        val pushStatus = if (hasPermission) status.status else PushStatus.NO_PERMISSION

        val subscription = subscriptionManager.subscriptions.pushSubscription()
        if (subscription is UninitializedPushSubscription) {
            val type = SubscriptionType.PUSH
            // A null address is stored as an empty string on the new model.
            val pushAddress = address ?: ""
            Log2.write(LogLevel.DEBUG, "SubscriptionManager.addSubscription(type: $type, address: $pushAddress)")
            val model = SubscriptionModel()
            model.setStringProperty("id", IdGenerator.newId())
            model.enabled = true
            model.type = type
            model.setStringProperty("address", pushAddress)
            model.status = pushStatus
            subscriptionManager.modelStore.add(model, "NORMAL")
        } else {
            val model = (subscription as ModelPushSubscription).model
            // A null address keeps the previously stored token.
            if (address != null) {
                model.setStringProperty("address", address)
            }
            // A transient status without a new address must not overwrite a subscribed token
            val isTransientStatus = address == null && pushStatus.isTransient()
            // The model counts as subscribed only with SUBSCRIBED status and a non-empty address.
            val isSubscribed = model.status == PushStatus.SUBSCRIBED && model.address.length > 0
            if (isTransientStatus && isSubscribed) {
                Log2.warn("SubscriptionManager: ignoring transient push token status $pushStatus (${pushStatus.code()}).")
            } else {
                model.status = pushStatus
            }
        }
    }
}
