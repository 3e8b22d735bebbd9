package com.obbetor.iap.billing.model

import androidx.annotation.Keep

/** Pre-order details when the purchase option is a pre-order. */
@Keep
data class PreorderOfferInfo(
    /** Time in millis when the product will be released/available. */
    val releaseTimeMillis: Long,
    /** Time in millis until which the presale is available. */
    val presaleEndTimeMillis: Long,
)
