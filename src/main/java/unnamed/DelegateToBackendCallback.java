/*
 * Turns the Bundle that a delegate-to-backend billing call delivers to U into a result for one
 * waiting listener. Mode 0 serves a BillingChoiceInfoResponseListener and mode 1 a
 * BillingConfigResponseListener; both paths follow the same order. A null bundle is logged and
 * answered with the m.h result; otherwise n.a reads the bundle's response, and a non-zero code
 * goes to the listener with no payload. With code 0, the RESPONSE_DATA bytes are decoded into the
 * payload, and any decoding failure is logged with its exception details and answered with m.h.
 * Every log call carries the logger and requestCode, tagged 40 on the choice-info path and 29 on
 * the config path.
 */
package unnamed;

import android.os.Bundle;

import com.android.billingclient.api.BillingChoiceInfo;
import com.android.billingclient.api.BillingChoiceInfoResponseListener;
import com.android.billingclient.api.BillingConfig;
import com.android.billingclient.api.BillingConfigResponseListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.zzdc;
import com.google.android.gms.internal.play_billing.zzab;
import com.google.android.gms.internal.play_billing.zzc;
import com.google.android.gms.internal.play_billing.zzea;
import com.google.android.gms.internal.play_billing.zzed;
import com.google.android.gms.internal.play_billing.zzjs;

import java.util.Objects;

public final class DelegateToBackendCallback extends zzab {
    /**
     * Chooses the path in U: 0 takes the choice-info path, and any other value takes the config
     * path.
     */
    public final int mode;
    /**
     * Holds the listener for the chosen mode; U casts it back to that mode's type, so mode and
     * listener type must match.
     */
    public final Object listener;
    public final EventSink logger;
    /**
     * Passed unchanged to every log call so that each entry can be tied to its request.
     */
    public final int requestCode;

    public DelegateToBackendCallback(BillingChoiceInfoResponseListener billingChoiceInfoResponseListener, EventSink3 eventSink3, int i) {
        this.mode = 0;
        this.listener = billingChoiceInfoResponseListener;
        this.logger = eventSink3;
        this.requestCode = i;
    }

    /**
     * Requires a non-null listener and throws NullPointerException at construction if it is
     * missing.
     */
    public DelegateToBackendCallback(BillingConfigResponseListener billingConfigResponseListener, EventSink3 eventSink3, int i) {
        this.mode = 1;
        Objects.requireNonNull(billingConfigResponseListener);
        this.listener = billingConfigResponseListener;
        this.logger = eventSink3;
        this.requestCode = i;
    }

    @Override
    public final void U(Bundle bundle) {
        BillingResult errorResult;
        switch (this.mode) {
            case 0:
                BillingChoiceInfoResponseListener listener = (BillingChoiceInfoResponseListener) this.listener;
                // A missing bundle is answered with the m.h result and no BillingChoiceInfo, after
                // logging.
                if (bundle == null) {
                    errorResult = com.android.billingclient.api.m.h;
                    LanguageRepository.logError(zzjs.NULL_BUNDLE_FROM_DELEGATE_TO_BACKEND_SERVICE_CALL, errorResult, this.logger, 40, this.requestCode);
                    listener.onBillingChoiceInfoResponse(errorResult, null);
                    return;
                }
                // Only a response code of 0 continues to decoding; any other code is passed to the
                // listener as is, with no payload.
                BillingResult badResult = com.android.billingclient.api.n.a(bundle, "GetBillingChoiceInfoDelegateToBackendCallback", 40, this.logger, this.requestCode);
                if (badResult.getResponseCode() != 0) {
                    listener.onBillingChoiceInfoResponse(badResult, null);
                    return;
                }
                BillingChoiceInfo billingChoiceInfo = null;
                try {
                    // A missing RESPONSE_DATA entry is thrown here so that the catch below reports
                    // it the same way as a decoding failure.
                    byte[] responseData = bundle.getByteArray("RESPONSE_DATA");
                    if (responseData == null) {
                        throw new IllegalArgumentException("Response data is null");
                    }
                    zzea choiceInfoProto = zzea.q(responseData);
                    BillingChoiceInfo result = new BillingChoiceInfo(choiceInfoProto.r(), choiceInfoProto.s());
                    billingChoiceInfo = result;
                } catch (Exception e) {
                    zzc.j("GetBillingChoiceInfoDelegateToBackendCallback", "Got an exception trying to decode BillingChoiceInfo. \n Exception: ", e);
                    badResult = com.android.billingclient.api.m.h;
                    LanguageRepository.logErrorWithDetails(zzjs.ERROR_DECODING_DELEGATE_TO_BACKEND_RESPONSE_DATA, badResult, this.logger, 40, this.requestCode, zzdc.zza(e));
                    listener.onBillingChoiceInfoResponse(badResult, null);
                    return;
                }
                // On success the code-0 result from n.a is passed along with the decoded info.
                listener.onBillingChoiceInfoResponse(badResult, billingChoiceInfo);
                return;
            // Reached for mode 1, the config path, which mirrors the choice-info path but logs
            // under tag 29.
            default:
                if (bundle == null) {
                    errorResult = com.android.billingclient.api.m.h;
                    LanguageRepository.logError(zzjs.NULL_BUNDLE_FROM_DELEGATE_TO_BACKEND_SERVICE_CALL, errorResult, this.logger, 29, this.requestCode);
                    deliverConfigResult(errorResult);
                    return;
                }
                BillingResult defaultResult = com.android.billingclient.api.n.a(bundle, "GetBillingConfigDelegateToBackendCallback", 29, this.logger, this.requestCode);
                if (defaultResult.getResponseCode() != 0) {
                    deliverConfigResult(defaultResult);
                    return;
                }
                BillingConfig billingConfig = null;
                try {
                    // As above, a missing byte array goes through the catch path.
                    byte[] responseData2 = bundle.getByteArray("RESPONSE_DATA");
                    if (responseData2 == null) {
                        throw new IllegalArgumentException("Response data is null");
                    }
                    zzed configProto = zzed.q(responseData2);
                    BillingConfig cfg = new BillingConfig(configProto.r(), 0);
                    billingConfig = cfg;
                } catch (Exception e2) {
                    zzc.j("GetBillingConfigDelegateToBackendCallback", "Got a JSON exception trying to decode BillingConfig. \n Exception: ", e2);
                    defaultResult = com.android.billingclient.api.m.h;
                    LanguageRepository.logErrorWithDetails(zzjs.ERROR_DECODING_DELEGATE_TO_BACKEND_RESPONSE_DATA, defaultResult, this.logger, 29, this.requestCode, zzdc.zza(e2));
                    deliverConfigResult(defaultResult);
                    return;
                }
                ((BillingConfigResponseListener) this.listener).onBillingConfigResponse(defaultResult, billingConfig);
                return;
        }
    }

    /**
     * Delivers a failure result to the config listener with a null BillingConfig; if the listener
     * is null, it logs NULL_LISTENER_IN_DELEGATE_TO_BACKEND_CALLBACK instead of calling it.
     */
    public void deliverConfigResult(BillingResult billingResult) {
        BillingConfigResponseListener billingConfigResponseListener = (BillingConfigResponseListener) this.listener;
        if (billingConfigResponseListener == null) {
            LanguageRepository.logError(zzjs.NULL_LISTENER_IN_DELEGATE_TO_BACKEND_CALLBACK, billingResult, this.logger, 29, this.requestCode);
        } else {
            billingConfigResponseListener.onBillingConfigResponse(billingResult, null);
        }
    }
}
