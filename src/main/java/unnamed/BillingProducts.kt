/*
 * Holds the last product list billing returned as observable data, and answers price lookups for
 * one subscription offer from that list.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import com.android.billingclient.api.ProductDetails
import com.obbetor.iap.billing.model.ProductPriceInfo

// The products billing returned: the paywalls take their prices and the trial offer from here.
class BillingProducts {
    companion object {
        @JvmField
        val productDetails = MutableLiveData<List<ProductDetails>>()

        /**
         * The subscription's offer with this id (null is the base plan), priced at its recurring
         * phase: a trial offer "Free, then $4.99" gives "$4.99". Null when billing has no such offer.
         */
        @JvmStatic
        fun findProduct(offerId: String?): ProductPriceInfo? {
            // Only the first product of type "subs" is searched, so offers of any later
            // subscription product are never found.
            val product = productDetails.value?.firstOrNull { it.productType == "subs" } ?: return null
            val offer = product.subscriptionOfferDetails?.firstOrNull { it.offerId == offerId } ?: return null
            // last() expects at least one pricing phase. For phases of free, then $1.99, then
            // $4.99, the price used is $4.99.
            return ProductPriceInfo(product.productId, offerId, offer.pricingPhases.pricingPhaseList.last().formattedPrice)
        }
    }
}
