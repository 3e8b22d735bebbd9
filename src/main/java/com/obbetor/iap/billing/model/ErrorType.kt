/*
 * @Keep stops code shrinking from removing or renaming these constants.
 */
package com.obbetor.iap.billing.model

import androidx.annotation.Keep

/** Billing failures reported to the app's listener. */
@Keep
enum class ErrorType {
    SERVICE_DISCONNECTED,
    BILLING_UNAVAILABLE,
    ACKNOWLEDGE_ERROR,
    ACKNOWLEDGE_WARNING,
}
