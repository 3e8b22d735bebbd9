/*
 * Groups a consent status code, the User Messaging Platform privacy options requirement status and
 * a consent form object. All three are set once in the constructor and never change.
 */
package unnamed;

import com.google.android.gms.internal.consent_sdk.zzbs;
import com.google.android.ump.ConsentInformation;

public final class ConsentSnapshot {
    public final zzbs consentForm;
    public final int consentStatus;
    public final ConsentInformation.PrivacyOptionsRequirementStatus privacyOptionsStatus;

    public ConsentSnapshot(int consentStatus, ConsentInformation.PrivacyOptionsRequirementStatus privacyOptionsStatus, zzbs consentForm) {
        this.consentStatus = consentStatus;
        this.privacyOptionsStatus = privacyOptionsStatus;
        this.consentForm = consentForm;
    }
}
