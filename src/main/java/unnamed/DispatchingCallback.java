package unnamed;

import android.app.Activity;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.obbetor.iap.billing.model.ErrorType;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

import kotlin.collections.CollectionsKt;

/**
 * Shared callback implementation; {@code kind} selects which behaviour the callback methods run.
 */
// Its roles inside libraries that are not served here (AppLovin, FCM, Remote Config, transport
// event store, future adapters) were taken out: nothing in the app builds them.
public final class DispatchingCallback implements AcknowledgePurchaseResponseListener, ConsentInformation.OnConsentInfoUpdateSuccessListener {
    /**
     * Chooses which branch each callback method runs; methods that don't switch on it ignore it.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    @Override
    public void onAcknowledgePurchaseResponse(BillingResult billingResult) {

        final String productType = (String) this.third;
        final Purchase purchase = (Purchase) this.first;
        final PurchaseManager purchaseRepository = (PurchaseManager) this.second;

        // Response code 0 is BillingResponseCode.OK. CollectionsKt.first throws if the purchase
        // has no products.
        if (billingResult.getResponseCode() == 0) {

            CommonUtils.logDebug(
                    "Purchase acknowledged"
                            + " ProductType = "
                            + productType
                            + " && Product = "
                            + CollectionsKt.first(purchase.getProducts()));

            if (BillingRegistry.billingCallbacks != null) {
                BillingRegistry.billingCallbacks.notifyAcknowledged(purchase);
            }
        } else {
            CommonUtils.logDebug(
                    "Failed to acknowledge purchase: "
                            + billingResult.getDebugMessage()
                            + " (code: "
                            + billingResult.getResponseCode()
                            + ")");

            // On any other code the acknowledgement is retried through the repository. Listeners
            // are told only when BillingRegistry.billingCallbacks is set.
            purchaseRepository.retryAcknowledgment(1);

            if (BillingRegistry.billingCallbacks != null) {
                BillingRegistry.billingCallbacks.notifyError(ErrorType.ACKNOWLEDGE_ERROR);
            }
        }
    }

    @Override
    public void onConsentInfoUpdateSuccess() {
        switch (kind) {
            // Kind 6 shows the consent form only if the platform reports that one is required. The
            // dismiss listener wraps both listeners.
            case 6: {
                Activity activeActivity = (Activity) this.third;
                ConsentHolder returnListener = (ConsentHolder) this.first;
                ProxyListener proxyListener = (ProxyListener) this.second;
                UserMessagingPlatform.loadAndShowConsentFormIfRequired(activeActivity, new ConsentDismissListener(returnListener, proxyListener));
                break;
            }
            default:
                throw new IllegalStateException("DispatchingCallback kind " + kind);
        }
    }

    /**
     * The target goes into third, and the next two arguments into first and second. Every branch
     * reads its main object from third.
     */
    public DispatchingCallback(Object target, Object firstArg, Object secondArg, int kind) {
        this.kind = kind;
        this.third = target;
        this.first = firstArg;
        this.second = secondArg;
    }
}
