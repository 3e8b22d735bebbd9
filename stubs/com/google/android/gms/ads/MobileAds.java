// Stand-in for the Google Mobile Ads SDK's entry point: initialization always completes.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class MobileAds {
    private MobileAds() {
    }

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        // Completes at once here; the SDK first starts its mediation adapters.
        BlankAd.onMain(() -> listener.onInitializationComplete(new InitializationStatus() {
        }));
    }
}
