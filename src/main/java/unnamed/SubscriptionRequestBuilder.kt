package unnamed

class SubscriptionRequestBuilder(val identityStore: IdentityProvider, val tagStore: PropertiesHolder, val subscriptionStore: SubscriptionStore, val pushStore: ConfigStore) : UserRebuildService {
    /**
     * Copies the current identity, property and subscription models into fresh objects. It then
     * returns null if the identity's onesignalId differs from the one given. Otherwise it returns,
     * in this order, a UserOperation, a SubscriptionOperation for the push subscription if one is
     * found, and a RefreshOperation. All of these share the requestId, the onesignalId and the
     * externalId.
     */
    fun buildUpdateList(requestId: String, onesignalId: String): ArrayList<Any>? {
        val allIdentities = OneSignalProperties()
        val prefs = this.identityStore.currentModel()
        allIdentities.initializeFrom(prefs, null)
        val properties = PropertyValue()
        val tags = this.tagStore.currentModel()
        properties.initializeFrom(tags, null)
        val subscriptions = ArrayList<SubscriptionEntry>()
        val subscriptionsIterator = this.subscriptionStore.allModels().iterator()
        while (subscriptionsIterator.hasNext()) {
            val currentSubscription = SubscriptionEntry()
            val subscription = subscriptionsIterator.next()
            currentSubscription.initializeFrom(subscription, null)
            subscriptions.add(currentSubscription)
        }
        // The id check comes after the snapshot is taken, so a mismatch returns null before any
        // operation is built.
        if (allIdentities.onesignalId != onesignalId) {
            return null
        }
        val requests = ArrayList<Any>()
        val createSubscriptionRequest = UserOperation(requestId, onesignalId, allIdentities.externalId)
        requests.add(createSubscriptionRequest)
        val iterator = subscriptions.iterator()
        var pushSubscription: SubscriptionEntry? = null
        val pushSubscriptionIterator = iterator
        while (true) {
            if (!pushSubscriptionIterator.hasNext()) {
                break
            }
            val current = pushSubscriptionIterator.next()
            val currentOneSignalConfig = current.id
            // The push config is read again on every pass, and the cast throws if the model is not
            // a OneSignalConfig.
            val pushSubId = this.pushStore.currentModel() as OneSignalConfig
            val matchingPushSubId = pushSubId.pushSubscriptionId
            // The first subscription whose id equals pushSubscriptionId is used; if none matches,
            // no SubscriptionOperation is added.
            if (currentOneSignalConfig == matchingPushSubId) {
                pushSubscription = current
                break
            }
        }
        if (pushSubscription != null) {
            val updateSubscriptionRequest = SubscriptionOperation(requestId, onesignalId, allIdentities.externalId, pushSubscription.id, pushSubscription.type, pushSubscription.optedIn, pushSubscription.address, pushSubscription.status)
            requests.add(updateSubscriptionRequest)
        }
        // The refresh request carries the identity's externalId.
        val email = allIdentities.externalId
        val refreshRequest = RefreshOperation(requestId, onesignalId, email)
        requests.add(refreshRequest)
        return requests
    }
}
