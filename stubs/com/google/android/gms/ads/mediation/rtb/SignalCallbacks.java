// Stand-in for the Google Mobile Ads SDK's bidding-signal callbacks (not served).
package com.google.android.gms.ads.mediation.rtb;

/**
 * The SDK's interface declares onSuccess and onFailure; this one declares none.
 */
public interface SignalCallbacks {
}
