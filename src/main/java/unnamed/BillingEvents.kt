/*
 * Implemented by the app and stored in BillingRegistry.billingCallbacks, through which billing
 * code reports outcomes.
 */
package unnamed

import com.android.billingclient.api.Purchase
import com.obbetor.iap.billing.model.ErrorType

// What billing tells the app: a purchase acknowledged, or a failure.
interface BillingEvents {
    fun notifyAcknowledged(purchase: Purchase)

    fun notifyError(error: ErrorType)
}
