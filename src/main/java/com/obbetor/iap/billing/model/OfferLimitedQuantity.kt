package com.obbetor.iap.billing.model

import androidx.annotation.Keep

/** Limited quantity availability (limited quantity offers). */
@Keep
data class OfferLimitedQuantity(
    val maximumQuantity: Int,
    val remainingQuantity: Int,
)
