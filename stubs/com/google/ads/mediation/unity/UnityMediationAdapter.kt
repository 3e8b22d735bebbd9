// Stand-in for the Unity Ads mediation adapter of Google Mobile Ads (not served): the token handlers the app's merged
// classes call; there is no bidding here, so they do nothing.
package com.google.ads.mediation.unity

import com.google.android.gms.ads.mediation.rtb.SignalCallbacks

object UnityMediationAdapter {
    @JvmStatic fun a(callbacks: SignalCallbacks?, token: String?) {}
    @JvmStatic fun b(callbacks: SignalCallbacks?, token: String?) {}
}
