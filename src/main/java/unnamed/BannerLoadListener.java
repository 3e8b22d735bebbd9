/*
 * Handles one banner request's load, failure, impression and click. Each event updates
 * BannerAdManager's static fields for its slot, logs an analytics event, and passes the result to
 * whichever screen is listening for that slot. The mediumRectangle flag picks which of the
 * manager's two sets of fields is touched, so one class serves both slots. The listener is fetched
 * on every event rather than kept, so a screen that registers after the request was made still
 * gets the outcome.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

/**
 * Load result of one of BannerAdManager's two banner slots (adaptive, or the medium rectangle),
 * passed to the slot's listener; events are logged as "<prefix>_banner_<event>".
 */
public final class BannerLoadListener extends AdListener {
    public final String logTag;
    public final Context context;
    public final String prefix;
    public final FragmentActivity activity;
    public final boolean mediumRectangle;

    public BannerLoadListener(String logTag, Context context, String prefix, FragmentActivity activity, boolean mediumRectangle) {
        this.logTag = logTag;
        this.context = context;
        this.prefix = prefix;
        this.activity = activity;
        this.mediumRectangle = mediumRectangle;
    }

    /**
     * Null when no screen is waiting for the slot, so every caller checks before calling it.
     */
    private BannerAdListener listener() {
        return mediumRectangle ? BannerAdManager.mediumRectangleCallback : BannerAdManager.adaptiveBannerCallback;
    }

    @Override
    public final void onAdLoaded() {
        AdView adView;
        // The disabled flag stays set while the loaded banner is held, so no second request is made.
        if (mediumRectangle) {
            BannerAdManager.mediumRectangleLoading = false;
            BannerAdManager.mediumRectangleDisabled = true;
            adView = BannerAdManager.mediumRectangleView;
        } else {
            BannerAdManager.adaptiveBannerLoading = false;
            BannerAdManager.adaptiveBannerDisabled = true;
            adView = BannerAdManager.adaptiveBannerView;
        }
        Log.i(logTag, "onAdLoaded: Banner ad loaded");
        // The event name is the prefix plus a fixed suffix: for example, prefix "chat" logs
        // "chat_banner_loaded".
        AnalyticsLogger.logEvent(context, prefix.concat("_banner_loaded"));
        // If no view is held, nothing is shown and no paid-event listener is attached, even though
        // the flags above are already set.
        if (adView != null) {
            // Paid (revenue) events of this view go to a TaggedCallback built from the view and
            // the activity.
            adView.setOnPaidEventListener(new TaggedCallback(22, adView, activity));
            BannerAdListener listener = listener();
            if (listener != null) {
                listener.showBanner(adView);
            }
        }
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        // The view is dropped so that a later call can make a new request.
        if (mediumRectangle) {
            // Unlike onAdLoaded, a failure leaves the disabled flag as it was.
            BannerAdManager.mediumRectangleLoading = false;
            BannerAdManager.mediumRectangleView = null;
        } else {
            BannerAdManager.adaptiveBannerLoading = false;
            BannerAdManager.adaptiveBannerView = null;
        }
        Log.i(logTag, "onAdFailedToLoad: " + error.getMessage());
        AnalyticsLogger.logEvent(context, prefix.concat("_banner_failed"));
        BannerAdListener listener = listener();
        if (listener != null) {
            // The screen gets the SDK's message text, not the numeric error code.
            listener.onBannerFailed(error.getMessage());
        }
    }

    @Override
    public final void onAdImpression() {
        AnalyticsLogger.logEvent(context, prefix.concat("_banner_impression"));
        BannerAdListener listener = listener();
        if (listener != null) {
            // An impression only hides the placeholder, because the banner view itself was already
            // handed over in onAdLoaded.
            listener.hideLoading();
        }
    }

    @Override
    public final void onAdClicked() {
        // A click is only logged, and no listener is told.
        AnalyticsLogger.logEvent(context, prefix.concat("_banner_click"));
    }
}
