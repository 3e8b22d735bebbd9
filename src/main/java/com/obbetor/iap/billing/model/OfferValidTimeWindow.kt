package com.obbetor.iap.billing.model

import androidx.annotation.Keep

/** Time window when the offer is valid. */
@Keep
data class OfferValidTimeWindow(
    val startTimeMillis: Long,
    val endTimeMillis: Long,
)
