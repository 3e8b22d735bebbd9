/*
 * Overrides only the load-failure callback of an ad listener so that a failed load throws to
 * whatever invoked the listener.
 */
package net.soltalin.sdk.admob;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public class PremiumUnifiedNativeAd$1 extends AdListener {
    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        // Always fails with a NullPointerException
        throw null;
    }
}
