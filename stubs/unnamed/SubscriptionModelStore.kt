// Stand-in for OneSignal's SubscriptionModelStore under its R8 name: the user's subscriptions, listed as a snapshot.
package unnamed

class SubscriptionModelStore {
    private val models = ArrayList<SubscriptionModel>()

    fun list(): List<SubscriptionModel> = synchronized(models) { models.toList() }
}
