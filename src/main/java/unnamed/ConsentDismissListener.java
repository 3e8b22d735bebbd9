/*
 * Attached to the consent form. On dismissal it calls back into start-up through the target held
 * by consentCallback.
 */
package unnamed;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;

import kotlin.jvm.functions.Function0;

/**
 * Ends the consent step once the form is gone (or was never needed): like the update failure
 * path, the callback held by the proxy runs whatever the outcome, so start-up continues.
 */
public final class ConsentDismissListener implements ConsentForm.OnConsentFormDismissedListener {
    public final ConsentHolder consentHolder;
    public final ProxyListener consentCallback;

    public ConsentDismissListener(ConsentHolder consentHolder, ProxyListener consentCallback) {
        this.consentHolder = consentHolder;
        this.consentCallback = consentCallback;
    }

    /**
     * consentCallback.target must be a Function0, or the cast throws ClassCastException and
     * start-up is never resumed.
     */
    @Override
    public void onConsentFormDismissed(FormError formError) {
        consentHolder.consentInformation.canRequestAds();
        ((Function0) consentCallback.target).invoke();
    }
}
