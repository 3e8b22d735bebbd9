package com.obbetor.iap.billing.model

import androidx.annotation.Keep
import com.android.billingclient.api.ProductDetails

/**
 * Represents a single one-time (non-subscription) product offer with payment type details:
 * rental, pre-order, product discounts, valid time windows, and limited quantity.
 */
@Keep
data class OneTimeProductOfferInfo(
    val productId: String = "",
    val title: String = "",
    val offerId: String = "",
    val purchaseOptionId: String = "",
    val offerToken: String = "",
    val price: String = "",
    val priceMicro: Long = 0L,
    val currencyCode: String = "",
    val offerTags: List<String> = emptyList(),

    /** Kind(s) of this purchase option (BUY, RENT, PREORDER, DISCOUNT). */
    val offerKinds: Set<OneTimeOfferKind> = emptySet(),

    /** Rental offer details when this option is a rental. */
    val rental: RentalOfferInfo? = null,

    /** Pre-order window when this option is a pre-order. */
    val preorder: PreorderOfferInfo? = null,

    /** Discount details when a pricing phase includes a discount. */
    val discount: DiscountOfferInfo? = null,

    /** Valid time window for the offer. */
    val validTimeWindow: OfferValidTimeWindow? = null,

    /** Limited quantity availability when the offer has limited inventory. */
    val limitedQuantity: OfferLimitedQuantity? = null,

    val productCompleteInfo: ProductDetails? = null
) {
    /** True if this is a standard buy (not rental/preorder). */
    val isStandardBuy: Boolean get() = !isRental && !isPreorder

    /** True if this option is a rental. */
    val isRental: Boolean get() = rental != null

    /** True if this option is a pre-order. */
    val isPreorder: Boolean get() = preorder != null

    /** True if this option has a product discount. */
    val isDiscount: Boolean get() = discount != null

    /** True if the offer has the given offer tag. */
    fun hasOfferTag(tag: String): Boolean = offerTags.contains(tag)
}
