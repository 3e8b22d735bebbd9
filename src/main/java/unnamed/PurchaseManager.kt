/*
 * Handles Play Billing purchases from a purchase flow or a purchase query: it records purchased
 * items in BillingRegistry by product type, acknowledges those not yet acknowledged and consumes
 * those whose first product id is listed as consumable. PurchasesListener and QueryListener feed
 * handlePurchase, and AcknowledgeListener starts retryAcknowledgment at 1 when an acknowledgement
 * fails. A retry pass queries subscriptions and in-app purchases at once, and its two
 * QueryListeners share one QueryResultHolder and one counter so that only the second answer
 * replays what both found. Both retryAcknowledgment and handlePurchase report SERVICE_DISCONNECTED
 * to any registered callbacks when BillingRegistry has no client.
 */
package unnamed

import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ConsumeResponseListener
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResponseListener
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryPurchasesParams
import com.obbetor.iap.billing.model.ErrorType
import java.util.concurrent.atomic.AtomicInteger

class PurchaseManager {
    val store: PurchaseStore = PurchaseStore()

    init {
        PurchaseListener()
    }

    /**
     * retryCount numbers the pass: AcknowledgeListener passes 1 and a failed query passes
     * retryCount + 1, so passes 1, 2 and 3 query Play and a call with 4 only logs.
     */
    fun retryAcknowledgment(retryCount: Int) {
        val billingClient = BillingRegistry.billingClient
        if (billingClient != null) {
            if (retryCount <= 3) {
                // One count per query; whichever answers second brings it to 0 and runs the
                // replay. A failing query never decrements, so its pass replays nothing and the
                // next pass takes over.
                val counter = AtomicInteger(2)
                // Collects both queries' results so the replay covers subscriptions and in-app
                // purchases together.
                val queryResults = QueryResultHolder()
                val pendingPurchasesParams = QueryPurchasesParams.newBuilder().setProductType("subs").build()
                val queryPurchasesResponseListener =
                    QueryListener(queryResults, "subs", counter, retryCount, this)
                billingClient.queryPurchasesAsync(pendingPurchasesParams, queryPurchasesResponseListener)
                val pendingPurchasesParams2 = QueryPurchasesParams.newBuilder().setProductType("inapp").build()
                val queryPurchasesResponseListener2 =
                    QueryListener(queryResults, "inapp", counter, retryCount, this)
                billingClient.queryPurchasesAsync(pendingPurchasesParams2, queryPurchasesResponseListener2)
                return
            }
            CommonUtils.logDebug("Max retries reached for purchase acknowledgment")
            return
        }
        CommonUtils.logDebug("Billing client is null while fetching active purchases in retrying acknowledgment")
        if (BillingRegistry.billingCallbacks != null) {
            BillingRegistry.billingCallbacks?.notifyError(ErrorType.SERVICE_DISCONNECTED)
        }
    }

    /**
     * A productType of neither "subs" nor "inapp", null included, skips the registry lists yet
     * still goes through acknowledgement and consumption.
     */
    fun handlePurchase(purchase: Purchase, productType: String?) {
        val billingClient = BillingRegistry.billingClient
        if (billingClient != null) {
            // State 1 is Purchase.PurchaseState.PURCHASED and 2 is PENDING; any other state only
            // logs.
            if (purchase.purchaseState == 1) {
                if (!(productType == "inapp")) {
                    if (productType == "subs") {
                        BillingRegistry.subscriptionPurchases.value.add(purchase)
                    }
                } else {
                    BillingRegistry.inAppPurchases.value.add(purchase)
                }
                // The answer arrives later in AcknowledgeListener, which reports success or starts
                // a retry.
                if (!purchase.isAcknowledged()) {
                    val acknowledgePurchaseResponseListener = AcknowledgeListener(productType, purchase, this)
                    billingClient.acknowledgePurchase(
                        AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build(),
                        acknowledgePurchaseResponseListener
                    )
                    if (BillingRegistry.billingCallbacks != null) {
                        BillingRegistry.billingCallbacks?.notifyError(ErrorType.ACKNOWLEDGE_ERROR)
                    }
                } else {
                    CommonUtils.logDebug("Item already acknowledged")
                }
                // Only the first product id decides consumption, and the consume request is sent
                // whether or not the purchase had been acknowledged.
                if (BillingRegistry.consumableProductIds.value.contains(purchase.getProducts().first())) {
                    val consumeParams = ConsumeParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build()
                    billingClient.consumeAsync(consumeParams, ConsumeListener(purchase))
                    return
                } else {
                    CommonUtils.logDebug("This purchase is not consumable")
                    return
                }
            }
            CommonUtils.logDebug(StringBuilder("No item purchased: ").append(purchase.getPackageName()).toString())
            // A pending purchase sends nothing to Play and is reported as a warning rather than an
            // error.
            if (purchase.purchaseState == 2) {
                CommonUtils.logDebug("Purchase is pending, cannot acknowledge until purchased")
                if (BillingRegistry.billingCallbacks != null) {
                    BillingRegistry.billingCallbacks?.notifyError(ErrorType.ACKNOWLEDGE_WARNING)
                    return
                }
                return
            }
            return
        }
        CommonUtils.logDebug("Billing client is null while handling purchases")
        if (BillingRegistry.billingCallbacks != null) {
            BillingRegistry.billingCallbacks?.notifyError(ErrorType.SERVICE_DISCONNECTED)
        }
    }
}

// Made with every manager; they hold nothing of their own.
class PurchaseStore

class PurchaseListener

// Play answers each purchase flow here; a purchase made goes through acknowledgement.
class PurchasesListener(private val manager: PurchaseManager) : PurchasesUpdatedListener {
    override fun onPurchasesUpdated(result: BillingResult, purchases: List<Purchase>?) {
        // Response code 0 is OK; a cancelled or failed flow leaves the user as they were.
        if (result.responseCode != 0 || purchases == null) {
            CommonUtils.logDebug("Purchase flow ended with code " + result.responseCode)
            return
        }
        for (purchase in purchases) {
            // Type follows the first product id: one listed in subscriptionIds is handled as
            // "subs", anything else as "inapp".
            val type = if (BillingRegistry.subscriptionIds.value.contains(purchase.products.first())) "subs" else "inapp"
            manager.handlePurchase(purchase, type)
        }
    }
}

// The purchases both queries of one retry pass found, with their product types.
class QueryResultHolder {
    /**
     * Filled from two listener callbacks and read only once both have answered successfully.
     */
    val purchases = ArrayList<Pair<Purchase, String>>()
}

/**
 * One of a retry pass's two queries. A failed query starts the next pass; the last query to answer
 * sends every purchase still unacknowledged through handlePurchase again.
 */
class QueryListener(
    private val results: QueryResultHolder,
    private val productType: String,
    private val pending: AtomicInteger,
    private val retryCount: Int,
    private val manager: PurchaseManager,
) : PurchasesResponseListener {
    override fun onQueryPurchasesResponse(result: BillingResult, purchases: List<Purchase>) {
        if (result.responseCode != 0) {
            manager.retryAcknowledgment(retryCount + 1)
            return
        }
        // Tagging each purchase with this query's type lets the replay hand it back to
        // handlePurchase with the right type.
        purchases.forEach { results.purchases.add(it to productType) }
        if (pending.decrementAndGet() == 0) {
            // Acknowledged purchases are skipped; each remaining one goes through handlePurchase
            // again, including a new acknowledge request.
            results.purchases.filter { !it.first.isAcknowledged }.forEach { manager.handlePurchase(it.first, it.second) }
        }
    }
}

/**
 * Only logs the outcome with its response code; nothing is retried on failure.
 */
class ConsumeListener(private val purchase: Purchase) : ConsumeResponseListener {
    override fun onConsumeResponse(result: BillingResult, purchaseToken: String) {
        CommonUtils.logDebug("Consumed " + purchase.products.first() + ": " + result.responseCode)
    }
}

// DispatchingCallback's acknowledge role (kind 0), the one role of that mostly ad-network class the
// purchase path needs.
class AcknowledgeListener(
    private val productType: String?,
    private val purchase: Purchase,
    private val purchaseRepository: PurchaseManager,
) : AcknowledgePurchaseResponseListener {
    override fun onAcknowledgePurchaseResponse(billingResult: BillingResult) {
        // Response code 0 is BillingResponseCode.OK.
        if (billingResult.responseCode == 0) {
            CommonUtils.logDebug("Purchase acknowledged ProductType = " + productType + " && Product = " + purchase.products.first())
            BillingRegistry.billingCallbacks?.notifyAcknowledged(purchase)
        } else {
            CommonUtils.logDebug("Failed to acknowledge purchase: " + billingResult.debugMessage + " (code: " + billingResult.responseCode + ")")
            // Each failure starts a new retry chain at pass 1, alongside the error report.
            purchaseRepository.retryAcknowledgment(1)
            BillingRegistry.billingCallbacks?.notifyError(ErrorType.ACKNOWLEDGE_ERROR)
        }
    }
}
