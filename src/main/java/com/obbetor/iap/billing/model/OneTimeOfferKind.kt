package com.obbetor.iap.billing.model

import androidx.annotation.Keep

/** Kind of one-time product offer (purchase option category). */
@Keep
enum class OneTimeOfferKind {
    /**
     * isStandardBuy reads the rental and preorder fields, not this kind.
     */
    BUY,
    RENT,
    PREORDER,
    DISCOUNT,
}
