// Stand-in for the Google Mobile Ads SDK's native ad: a blank ad with no assets.
package com.google.android.gms.ads.nativead;

import android.graphics.drawable.Drawable;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.BlankAd;
import com.google.android.gms.ads.OnPaidEventListener;

public class NativeAd {
    private final AdListener adListener;
    private OnPaidEventListener onPaidEventListener;
    private boolean impressionRecorded;

    /**
     * The SDK's NativeAd is abstract and comes from an ad load; here it is built directly around a
     * listener.
     */
    public NativeAd(AdListener adListener) {
        this.adListener = adListener;
    }

    public String getHeadline() {
        return null;
    }

    public String getBody() {
        return null;
    }

    public String getCallToAction() {
        return null;
    }

    public Image getIcon() {
        return null;
    }

    public String getPrice() {
        return null;
    }

    public String getStore() {
        return null;
    }

    public Double getStarRating() {
        return null;
    }

    public String getAdvertiser() {
        return null;
    }

    public void setOnPaidEventListener(OnPaidEventListener listener) {
        onPaidEventListener = listener;
    }

    // The ad counts one impression, when it is first put in a NativeAdView.
    void recordImpression() {
        if (impressionRecorded) {
            return;
        }
        impressionRecorded = true;
        BlankAd.onMain(() -> {
            if (adListener != null) {
                adListener.onAdImpression();
            }
            if (onPaidEventListener != null) {
                onPaidEventListener.onPaidEvent(BlankAd.IMPRESSION_VALUE);
            }
        });
    }

    public abstract static class Image {
        public abstract Drawable getDrawable();
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
