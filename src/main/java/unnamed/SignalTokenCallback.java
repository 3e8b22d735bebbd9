/*
 * Passes a token to a mediation adapter's signal callbacks, chosen by the type given at
 * construction. Type 0 calls UnityMediationAdapter.b and any other type calls
 * UnityMediationAdapter.a, each with the callbacks and the token string.
 */
package unnamed;

import com.google.ads.mediation.unity.UnityMediationAdapter;
import com.google.android.gms.ads.mediation.rtb.SignalCallbacks;
import com.unity3d.ads.IUnityAdsTokenListener;

public final class SignalTokenCallback implements IUnityAdsTokenListener {

    public final int type;
    public final SignalCallbacks callbacks;

    public SignalTokenCallback(SignalCallbacks signalCallbacks, int i) {
        this.type = i;
        this.callbacks = signalCallbacks;
    }

    @Override
    public final void onUnityAdsTokenReady(String str) {
        int i = this.type;
        SignalCallbacks signalCallbacks = this.callbacks;
        switch (i) {
            case 0:
                UnityMediationAdapter.b(signalCallbacks, str);
                return;
            default:
                UnityMediationAdapter.a(signalCallbacks, str);
                return;
        }
    }
}
