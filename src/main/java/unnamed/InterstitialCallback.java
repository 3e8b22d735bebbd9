/*
 * Handles the full-screen lifecycle of an interstitial ad by updating shared static state in
 * InterstitialAdManager, DialogHolder2 and AppOpenManager, then forwarding each outcome to an
 * AdController. An impression covers the activity's main container with an opaque overlay and
 * turns app-open ads off. A dismissal or a failed show removes that overlay, closes any loading
 * dialog, turns app-open ads back on and clears the showing flag.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.util.Log;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.aski.chatgpt.ai.chatbot.R;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdapterResponseInfo;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.WeakHashMap;
import java.util.concurrent.CancellationException;

import kotlin.collections.CollectionsKt;

public final class InterstitialCallback extends FullScreenContentCallback {
    public final Activity activity;
    public final AdController listener;
    public final String eventPrefix;
    /**
     * When true, a dismissal schedules the next interstitial load for routeName and eventPrefix.
     */
    public final boolean autoDismiss;
    public final String routeName;

    public InterstitialCallback(AdController listener, Activity activity, String eventPrefix, String routeName, boolean autoDismiss) {
        this.activity = activity;
        this.listener = listener;
        this.eventPrefix = eventPrefix;
        this.autoDismiss = autoDismiss;
        this.routeName = routeName;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        super.onAdDismissedFullScreenContent();
        boolean z = InterstitialAdManager.adsEnabled;
        InterstitialAdManager.removeAdView();
        // Closing the dialog is guarded so a failing dismiss cannot stop the bookkeeping below;
        // CancellationException is rethrown so coroutine cancellation is not swallowed.
        try {
            Dialog dialog = DialogHolder2.loadingDialog;
            if (dialog != null) {
                dialog.dismiss();
                DialogHolder2.loadingDialog = null;
            }
        } catch (CancellationException e) {
            throw e;
        } catch (Throwable t) {
            Log.e("ExceptionCaught", "Exception", t);
        }
        InterstitialAdManager.lastShowTime = Calendar.getInstance().getTimeInMillis();
        InterstitialAdManager.lastLoadTime = Calendar.getInstance().getTimeInMillis();
        Log.i("interstitial_ad_log", "onAdDismissedFullScreenContent: Interstitial Ad is Dismissed");
        // Locale.ROOT keeps the event name independent of the device locale, so a prefix "Home"
        // always becomes "home_inter_dismissed".
        String lowerCase = this.eventPrefix.toLowerCase(Locale.ROOT);
        
        InterstitialAdManager.logEvent(this.activity, lowerCase.concat("_inter_dismissed"));
        InterstitialAdManager.isShowingAd = false;
        try {
            AppOpenManager.showAppOpenAd = true;
        } catch (CancellationException e) {
            throw e;
        } catch (Throwable t) {
            Log.e("ExceptionCaught", "Exception", t);
        }
        // The listener is told only after isShowingAd and the app-open flag are reset, so its
        // handler sees the ad as closed.
        this.listener.onAdDismissed();
        if (this.autoDismiss) {
            z = InterstitialAdManager.adsEnabled;
            // The reload delay is timeoutSeconds minus 8, floored at 0: 30 gives 22 s (22000 ms),
            // while 5 gives -3, which is clamped to 0, so the load runs on the handler's next
            // turn.
            int i = AppConfig.timeoutSeconds - 8;
            if (i < 0) {
                i = 0;
            }
            InterstitialAdManager.getHandler().postDelayed(() -> InterstitialAdManager.loadInterstitialAd(this.activity, this.routeName, this.eventPrefix, loaded -> kotlin.Unit.INSTANCE), i * 1000L);
        }
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        super.onAdFailedToShowFullScreenContent(adError);
        try {
            Dialog dialog = DialogHolder2.loadingDialog;
            if (dialog != null) {
                dialog.dismiss();
                DialogHolder2.loadingDialog = null;
            }
        } catch (CancellationException e) {
            throw e;
        } catch (Throwable t) {
            Log.e("ExceptionCaught", "Exception", t);
        }
        // Unlike dismissal, a failed show leaves lastShowTime and lastLoadTime untouched and
        // schedules no reload, even when autoDismiss is set.
        boolean z = InterstitialAdManager.adsEnabled;
        InterstitialAdManager.removeAdView();
        InterstitialAdManager.isShowingAd = false;
        try {
            AppOpenManager.showAppOpenAd = true;
        } catch (CancellationException e) {
            throw e;
        } catch (Throwable t) {
            Log.e("ExceptionCaught", "Exception", t);
        }
        this.listener.onAdFailed();
        Log.i("interstitial_ad_log", "onAdFailedToShowFullScreenContent: Interstitial Ad Failed to SHOW with error: " + adError.getMessage() + " ," + adError.getCode());
    }

    @Override
    public final void onAdImpression() {
        super.onAdImpression();
        InterstitialAd interstitialAd = InterstitialAdManager.interstitialAd;
        Activity activity = this.activity;
        // With no stored ad, the revenue listener is skipped, but the overlay and state updates
        // below still run.
        if (interstitialAd != null) {
            List<AdapterResponseInfo> adapterResponses = interstitialAd.getResponseInfo().getAdapterResponses();
            // first needs at least one adapter response; on an empty list it throws, and no try
            // here catches it.
            CollectionsKt.first(adapterResponses).getAdSourceInstanceName();
            interstitialAd.setOnPaidEventListener(new TaggedCallback(24, interstitialAd, activity));
        }
        try {
            // No overlay is created for a finishing or destroyed activity, but the rest of the
            // method still runs.
            if (!activity.isFinishing() && !activity.isDestroyed()) {
                InterstitialAdManager.adView = new View(activity);
                
                // -1 is MATCH_PARENT in both directions, and -16777216 is 0xFF000000, opaque
                // black, so the view fills the container; elevation 50 draws it above siblings
                // with lower elevation.
                ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(-1, -1);
                View view = InterstitialAdManager.adView;
                if (view != null) {
                    view.setElevation(50.0f);
                    view.setLayoutParams(layoutParams);
                    view.setBackgroundColor(-16777216);
                    view.invalidate();
                    ConstraintLayout layout = (ConstraintLayout) activity.findViewById(R.id.mainContainer);
                    InterstitialAdManager.adContainer = layout;
                    if (layout != null) {
                        View view2 = InterstitialAdManager.adView;
                        if (view2 != null) {
                            layout.addView(view2);
                        }
                    }
                }
            }
        } catch (CancellationException e) {
            throw e;
        } catch (Throwable t) {
            Log.e("ExceptionCaught", "Exception", t);
        }
        boolean z = InterstitialAdManager.adsEnabled;
        // The stored ad is cleared only after its paid-event listener has been attached above.
        InterstitialAdManager.interstitialAd = null;
        // App-open ads stay off while the interstitial is on screen; both dismissal and a failed
        // show set the flag back to true.
        AppOpenManager.showAppOpenAd = false;
        try {
            Dialog dialog = DialogHolder2.loadingDialog;
            if (dialog != null) {
                dialog.dismiss();
                DialogHolder2.loadingDialog = null;
            }
        } catch (CancellationException e) {
            throw e;
        } catch (Throwable t) {
            Log.e("ExceptionCaught", "Exception", t);
        }
        this.listener.onImpression();
        String lowerCase = this.eventPrefix.toLowerCase(Locale.ROOT);
        InterstitialAdManager.logEvent(activity, lowerCase.concat("_inter_impression"));
        Log.i("interstitial_ad_log", "onAdImpression: Interstitial Ad Impression Received");
    }
}
