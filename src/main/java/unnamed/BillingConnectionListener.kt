/*
 * Reports the result of connecting the shared billing client. Success and disconnects are only
 * logged, while an unavailable-billing result goes to the registered billing callbacks.
 */
package unnamed

import android.util.Log
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.obbetor.iap.billing.model.ErrorType

// A dropped connection needs nothing here: the client reconnects by itself on its next call.
class BillingConnectionListener : BillingClientStateListener {
    override fun onBillingSetupFinished(result: BillingResult) {
        // Response code 0 is OK and 3 is BILLING_UNAVAILABLE.
        if (result.responseCode == 0) {
            Log.d("ObbeTorBillingHelper", "Connected to Google Play")
        } else if (result.responseCode == 3) {
            // The safe call reports nothing when no callbacks are registered yet, and response
            // codes other than 0 and 3 are ignored.
            BillingRegistry.billingCallbacks?.notifyError(ErrorType.BILLING_UNAVAILABLE)
        }
    }

    override fun onBillingServiceDisconnected() {
        Log.d("ObbeTorBillingHelper", "Fail to connect with Google Play")
    }
}
