/*
 * Merges one billing product-details answer into BillingProducts.productDetails. It completes the
 * deferred on every path, so a caller awaiting it does not hang when the query fails.
 */
package unnamed

import android.util.Log
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetailsResponseListener
import com.android.billingclient.api.QueryProductDetailsResult
import kotlinx.coroutines.CompletableDeferred

/**
 * Replaces the stored products of one type (kind 1 subscriptions, 0 one-time products) with those
 * billing returned, then completes the query's signal. Billing answers on the main thread.
 */
class ProductDetailsListener(
    private val done: CompletableDeferred<Unit>,
    private val kind: Int,
) : ProductDetailsResponseListener {
    override fun onProductDetailsResponse(result: BillingResult, details: QueryProductDetailsResult) {
        if (result.responseCode == 0) {
            val type = if (kind == 1) "subs" else "inapp"
            // For example, with two subscriptions and one in-app product stored, a kind 1 answer
            // of three subscriptions leaves that in-app product plus the three new subscriptions.
            val others = BillingProducts.productDetails.value.orEmpty().filter { it.productType != type }
            BillingProducts.productDetails.value = others + details.productDetailsList
        } else {
            // On failure the stored list stays as it was.
            Log.d("ObbeTorBillingHelper", "Product details failed: ${result.responseCode}")
        }
        done.complete(Unit)
    }
}
