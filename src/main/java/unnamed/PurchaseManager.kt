package unnamed

import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryPurchasesParams
import com.obbetor.iap.billing.model.ErrorType
import java.util.concurrent.atomic.AtomicInteger

class PurchaseManager {
    val store: PurchaseStore = PurchaseStore()

    init {
        PurchaseListener()
    }

    fun retryAcknowledgment(retryCount: Int) {
        val billingClient = BillingState.billingClient
        if (billingClient != null) {
            // Retries stop once retryCount exceeds 3. Each pass queries "subs" and "inapp" at the
            // same time.
            if (retryCount <= 3) {
                // Both listeners share this counter, which starts at one per outstanding query,
                // and the same result holder.
                val counter = AtomicInteger(2)
                val queryResults = QueryResultHolder(0)
                val pendingPurchasesParams = QueryPurchasesParams.newBuilder().setProductType("subs").build()
                val queryPurchasesResponseListener =
                    QueryListener(queryResults, "subs", counter, retryCount, billingClient, this)
                billingClient.queryPurchasesAsync(pendingPurchasesParams, queryPurchasesResponseListener)
                val pendingPurchasesParams2 = QueryPurchasesParams.newBuilder().setProductType("inapp").build()
                val queryPurchasesResponseListener2 =
                    QueryListener(queryResults, "inapp", counter, retryCount, billingClient, this)
                billingClient.queryPurchasesAsync(pendingPurchasesParams2, queryPurchasesResponseListener2)
                return
            }
            CommonUtils.logDebug("Max retries reached for purchase acknowledgment")
            return
        }
        CommonUtils.logDebug("Billing client is null while fetching active purchases in retrying acknowledgment")
        // Errors are dispatched only when a listener is registered; otherwise the failure is only
        // logged.
        if (BillingState.billingListener != null) {
            BillingErrorDispatcher.dispatch(ErrorType.SERVICE_DISCONNECTED)
        }
    }

    fun handlePurchase(purchase: Purchase, productType: String?) {
        val billingClient = BillingState.billingClient
        if (billingClient != null) {
            // Play Billing purchase state 1 means purchased and 2 means pending. Other states are
            // only logged.
            if (purchase.purchaseState == 1) {
                // Types other than "inapp" and "subs", including null, are not recorded but still
                // go through acknowledgement and the consume check.
                if (!(productType == "inapp")) {
                    if (productType == "subs") {
                        BillingState.subscriptionPurchases.value.add(purchase)
                    }
                } else {
                    BillingState.inAppPurchases.value.add(purchase)
                }
                // Acknowledgement is requested only for purchases not yet acknowledged.
                if (!purchase.isAcknowledged()) {
                    val acknowledgePurchaseResponseListener = DispatchingCallback(productType, purchase, this, 0)
                    billingClient.acknowledgePurchase(
                        AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build(),
                        acknowledgePurchaseResponseListener
                    )
                    if (BillingState.billingListener != null) {
                        BillingErrorDispatcher.dispatch(ErrorType.ACKNOWLEDGE_ERROR)
                    }
                } else {
                    CommonUtils.logDebug("Item already acknowledged")
                }
                // Runs whether or not acknowledgement was requested. Only the first product id is
                // checked, and first() throws if the purchase lists none.
                if (BillingState.consumableProductIds.value.contains(purchase.getProducts().first())) {
                    val consumeParams = ConsumeParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build()
                    billingClient.consumeAsync(consumeParams, ConsumeListener(purchase))
                    return
                } else {
                    CommonUtils.logDebug("This purchase is not consumable")
                    return
                }
            }
            CommonUtils.logDebug(StringBuilder("No item purchased: ").append(purchase.getPackageName()).toString())
            if (purchase.purchaseState == 2) {
                CommonUtils.logDebug("Purchase is pending, cannot acknowledge until purchased")
                if (BillingState.billingListener != null) {
                    BillingErrorDispatcher.dispatch(ErrorType.ACKNOWLEDGE_WARNING)
                    return
                }
                return
            }
            return
        }
        CommonUtils.logDebug("Billing client is null while handling purchases")
        if (BillingState.billingListener != null) {
            BillingErrorDispatcher.dispatch(ErrorType.SERVICE_DISCONNECTED)
        }
    }
}
