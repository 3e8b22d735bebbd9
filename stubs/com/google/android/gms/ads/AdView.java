// Stand-in for the Google Mobile Ads SDK's banner view: loads a blank banner of the set size.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    private String adUnitId;
    private AdListener adListener;
    private OnPaidEventListener onPaidEventListener;
    private boolean loaded;
    private boolean impressionRecorded;

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /**
     * Only sets a minimum height from the dp size here; the SDK's AdView keeps the size and throws
     * if it is set twice.
     */
    public void setAdSize(AdSize adSize) {
        setMinimumHeight(Math.round(adSize.getHeight() * getResources().getDisplayMetrics().density));
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void setOnPaidEventListener(OnPaidEventListener listener) {
        onPaidEventListener = listener;
    }

    /**
     * Always loads here, with no network call and no failure.
     */
    public void loadAd(AdRequest request) {
        BlankAd.onMain(() -> {
            loaded = true;
            impressionRecorded = false;
            if (adListener != null) {
                adListener.onAdLoaded();
            }
            recordImpression();
        });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        recordImpression();
    }

    // A banner counts one impression per load, once it is loaded and on screen.
    private void recordImpression() {
        if (!loaded || impressionRecorded || !isAttachedToWindow()) {
            return;
        }
        impressionRecorded = true;
        if (adListener != null) {
            adListener.onAdImpression();
        }
        if (onPaidEventListener != null) {
            onPaidEventListener.onPaidEvent(BlankAd.IMPRESSION_VALUE);
        }
    }
}
