/*
 * Starts a purchase of the first subscription product in BillingProducts, using the offer whose id
 * matches, through the shared client in BillingRegistry.
 */
package unnamed

import android.app.Activity
import android.util.Log
import com.android.billingclient.api.BillingFlowParams

// Opens Play's purchase sheet for one offer of the subscription: the base plan (offerId null) or the trial.
class BillingLauncher(activity: Activity) {
    fun launch(activity: Activity, offerId: String?) {
        val product = BillingProducts.productDetails.value?.firstOrNull { it.productType == "subs" }
        // A null offerId matches only an offer whose id is null, which is how Play Billing lists a
        // base plan.
        val offer = product?.subscriptionOfferDetails?.firstOrNull { it.offerId == offerId }
        val client = BillingRegistry.billingClient
        // If anything is missing (no products yet, no matching offer, or no client), the method
        // only logs and returns, so no sheet opens.
        if (product == null || offer == null || client == null) {
            Log.d("ObbeTorBillingHelper", "No offer $offerId to purchase")
            return
        }
        val params = BillingFlowParams.ProductDetailsParams.newBuilder()
            .setProductDetails(product)
            .setOfferToken(offer.offerToken)
            .build()
        // The launch result is not checked here, because the purchase outcome arrives through the
        // client's purchases listener.
        client.launchBillingFlow(activity, BillingFlowParams.newBuilder().setProductDetailsParamsList(listOf(params)).build())
    }
}
