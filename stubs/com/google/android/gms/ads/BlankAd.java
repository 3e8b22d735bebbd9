// The ad-service stand-in's own base of its full-screen ads (interstitial, rewarded, app open), not an SDK class.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

import java.util.Collections;

public abstract class BlankAd {
    // A blank ad earns a flat 1,000 micros (0.001 USD) per impression.
    public static final AdValue IMPRESSION_VALUE = new AdValue("USD", 1000L);

    private final String adUnitId;
    private FullScreenContentCallback fullScreenContentCallback;
    private OnPaidEventListener onPaidEventListener;

    protected BlankAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    // The SDK calls back on the main thread, after the caller's call has returned.
    public static void onMain(Runnable step) {
        new Handler(Looper.getMainLooper()).post(step);
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public FullScreenContentCallback getFullScreenContentCallback() {
        return fullScreenContentCallback;
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        fullScreenContentCallback = callback;
    }

    public void setOnPaidEventListener(OnPaidEventListener listener) {
        onPaidEventListener = listener;
    }

    public ResponseInfo getResponseInfo() {
        return new ResponseInfo(Collections.singletonList(new AdapterResponseInfo("blank")));
    }

    // Callers attach the paid listener at impression, so the value is reported after it.
    protected void showBlank(Runnable reward) {
        // Nothing is drawn: the whole show runs in one posted step, so dismissal follows at once,
        // while with the SDK it waits for the user to close the ad.
        onMain(() -> {
            FullScreenContentCallback callback = fullScreenContentCallback;
            if (callback != null) {
                callback.onAdShowedFullScreenContent();
                callback.onAdImpression();
            }
            if (onPaidEventListener != null) {
                onPaidEventListener.onPaidEvent(IMPRESSION_VALUE);
            }
            if (reward != null) {
                reward.run();
            }
            if (callback != null) {
                callback.onAdDismissedFullScreenContent();
            }
        });
    }
}
