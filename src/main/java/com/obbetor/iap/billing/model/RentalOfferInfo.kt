package com.obbetor.iap.billing.model

import androidx.annotation.Keep

/** Rental details when the purchase option is a rental (ISO 8601 periods). */
@Keep
data class RentalOfferInfo(
    val rentalPeriod: String,
    val rentalExpirationPeriod: String,
)
