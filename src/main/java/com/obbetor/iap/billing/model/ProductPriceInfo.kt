package com.obbetor.iap.billing.model

import androidx.annotation.Keep

/** Price of one subscription offer as billing formats it; offerId is null for the base plan. */
@Keep
data class ProductPriceInfo(
    val productId: String = "",
    val offerId: String? = null,
    val price: String = "",
)
