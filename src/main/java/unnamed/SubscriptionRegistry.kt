/*
 * Builds its list at construction from the relay's current subscriptions and then registers for
 * the relay's and the local store's change callbacks. Every change builds a new SubscriptionList
 * instead of editing the old one, and then posts an event to store. The last entry of the list is
 * treated as the current subscription.
 */
package unnamed

import android.os.Build
import com.onesignal.common.AndroidUtils

/**
 * Keeps the in-memory list of subscriptions in step with the subscription store and
 * fills in device metadata on the current subscription.
 */
internal class SubscriptionRegistry(
    val appService: IApplicationService,
    val localStore: ILocalStore,
    val senderRelay: SenderRelay,
) : SystemSubscriptionProvider,
    SubscriptionEventParent,
    EventBroadcaster {
    /**
     * Only addSubscriptionToMemory and onAddedFailed reassign this; the Eof check in
     * refreshDeviceMetadata shows that last() can return an Eof marker.
     */
    var subscriptionList = SubscriptionList(emptyList(), Eof())
    /**
     * Collects ItemAdded, StartedEvent and RemovedEvent for list changes, and receives the
     * listener passed to onUnregister.
     */
    val store = BroadcastArrow()

    init {
        // load the subscriptions already in the store and listen for later
        // changes
        for (sub in senderRelay.getSubscriptions()) {
            addSubscriptionToMemory(sub)
        }

        senderRelay.events.subscribe(this)
        (localStore as LocalStoreImpl).subscribe(this)
    }

    override fun onChanged(change: SubscriptionStatus, tag: String) {
        // The match is by subscription equality, whereas onAddedFailed matches by id.
        val persisted = subscriptionList.models.firstOrNull { change.subscription == (it as SubscriptionWrapper).subscription }

        // An unknown subscription is added as a new model and gets an ItemAdded event instead of a
        // StartedEvent.
        if (persisted == null) {
            addSubscriptionToMemory(change.subscription as Subscription)
            return
        }

        // A push model first posts a ConsentCallback to its own listeners, and only then is the
        // StartedEvent posted.
        if (persisted is PushSubscriptionModel) {
            val callback = ConsentCallback(persisted)
            persisted.disposables.postEvent(callback)
        }

        store.addEvent(StartedEvent(persisted, change))
    }

    override fun onContinue(time: Long) { }

    override fun onPurge() { }

    override fun onUnregister(item: Any?) {
        store.push(item as ListenerTarget)
    }

    /**
     * This always adds the subscription. Nothing checks SMS or email for duplicates, so the same
     * one arriving twice gives two entries.
     */
    override fun onUpdate(update: OneSignalPrefs, tag: String) {
        addSubscriptionToMemory(update as Subscription)
    }

    fun addSubscriptionToMemory(sub: Subscription) {
        // The when covers the three SubsTypes values and needs no else branch.
        val model = when (sub.type) {
            SubsTypes.SMS -> SmsSubscriptionUserWrapper(sub)
            SubsTypes.EMAIL -> EmailSubscriptionUserWrapper(sub)
            SubsTypes.PUSH -> PushSubscriptionModel(sub)
        }

        val updated = subscriptionList.models.toMutableList()
        if (sub.type == SubsTypes.PUSH) {
            // the new push subscription takes over the listeners of the old one
            val old = subscriptionList.last() as PushSubscriptionModel
            val currentCurrent = (model as PushSubscriptionModel).disposables
            val nextCurrent = old.disposables
            // The new model's listener list is locked while the old model's listeners are copied
            // into it.
            synchronized(currentCurrent.list) {
                for (dispos in nextCurrent.list) {
                    currentCurrent.push(dispos)
                }
            }
            updated.remove(old)
        }

        updated.add(model)

        subscriptionList = SubscriptionList(updated, Eof())

        // The event is posted only after the new list is assigned, so handlers read the updated
        // list.
        store.addEvent(ItemAdded(model))
    }

    /**
     * Writes the device OS, the carrier and the app version onto the current subscription.
     */
    override fun refreshDeviceMetadata() {
        // An empty list yields Eof, in which case nothing is written.
        val subscription = subscriptionList.last()
        if (subscription is Eof) return

        (subscription as SubscriptionWrapper).subscription.createdAt = TimeProvider.getTime()
        subscription.subscription.accept(
            "deviceOS",
            Build.VERSION.RELEASE,
        )
        val context = (appService as com.onesignal.core.internal.application.impl.a).e
        // The carrier and the app version are written only when they are non-null, while deviceOS
        // is always written.
        CarrierInfo.getCarrierName(context)?.let {
            subscription.subscription.accept(
                "carrier",
                it,
            )
        }
        AndroidUtils.a(context)?.let {
            subscription.subscription.accept(
                "appVersion",
                it,
            )
        }
    }

    /**
     * A failed add removes a matching SMS or email model by id and posts RemovedEvent. If no entry
     * has that id, nothing changes and no event is posted.
     */
    override fun onAddedFailed(item: OneSignalPrefs, tag: String) {
        val subscription = item as Subscription

        // push subscriptions are not removed here
        if (subscription.type != SubsTypes.PUSH) {
            val persisted =
                subscriptionList.models.firstOrNull { (it as SubscriptionWrapper).getId() == subscription.id }

            if (persisted != null) {
                val updated = subscriptionList.models.toMutableList()
                updated.remove(persisted)
                subscriptionList = SubscriptionList(updated, Eof())

                store.addEvent(RemovedEvent(persisted))
            }
        }
    }
}
