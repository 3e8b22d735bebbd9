/*
 * Receives outcomes from NativeAdManager. Each reported load ends in exactly one of the two
 * methods.
 */
package unnamed;

import com.google.android.gms.ads.nativead.NativeAd;

// Hears the task pages' native ad slot (NativeAdManager): the ad to show, or why there is none.
public interface NativeAdCallback {

    void onAdReady(NativeAd ad);

    // message is the load error's, or "PREMIUM" when no load is made.
    void onAdFailed(String message);
}
