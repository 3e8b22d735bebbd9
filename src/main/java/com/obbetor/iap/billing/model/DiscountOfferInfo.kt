package com.obbetor.iap.billing.model

import androidx.annotation.Keep

/** Discount details when the offer includes a pricing phase discount. */
@Keep
data class DiscountOfferInfo(
    /** Full price in micros before discount. */
    val fullPriceMicros: Long,
    /** Discount percentage (e.g. 20 for 20%), or null if not available. */
    val percentageDiscount: Int? = null,
    /** Discount amount in micros, or null if not available. */
    val discountAmountMicros: Long? = null,
)
