/*
 * Copies the first PUSH subscription's id into a config model lacking one. That subscription is
 * looked up once, lazily, so later store changes go unseen.
 */
package unnamed

class PushSubscriptionState(
    private val subscriptionStore: ConfigModelStore,
    private val subscriptionsSource: SubscriptionModelStore
) : SubscriptionRecoveryStarter() {
    private val activePushSubscription by lazy {
        subscriptionsSource.list().firstOrNull { it.type == SubscriptionType.PUSH }
    }

    override fun needsRecovery() = (subscriptionStore.getModel() as ConfigModel).pushSubscriptionId == null && activePushSubscription != null
    override fun recover() {
        (subscriptionStore.getModel() as ConfigModel).updatePushSubscriptionId(activePushSubscription?.id)
    }
}
