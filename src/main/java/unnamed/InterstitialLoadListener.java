/*
 * Handles the result of an interstitial ad load by updating the shared static state in
 * InterstitialAdManager. On failure it clears the stored ad and the loading flag and logs the
 * event. It then cancels any pending show's timeout, dismisses the loading dialog if that activity
 * is still alive, and tells the pending controller the ad failed. On success it stores the ad and
 * replays any pending show request at once with the settings that request saved. Either way the
 * callback gets false or true last.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.util.Locale;
import java.util.concurrent.CancellationException;

import kotlin.jvm.functions.Function1;

public final class InterstitialLoadListener extends InterstitialAdLoadCallback {
    public final Activity activity;
    public final String placement;
    public final Function1 callback;

    public InterstitialLoadListener(Activity activity, String placement, Function1 callback) {
        this.activity = activity;
        this.placement = placement;
        this.callback = callback;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        boolean adsEnabled = InterstitialAdManager.adsEnabled;
        Activity activity = this.activity;
        // Shared manager state is reset before the pending request is handled, so later calls see
        // no ad and no load in progress.
        InterstitialAdManager.interstitialAd = null;
        InterstitialAdManager.isLoadingAd = false;
        AnalyticsLogger.logFailure(activity, "interstitial");
        // The event name comes from the placement lowercased with Locale.ROOT; for example,
        // placement "Home" gives "home_inter_fail".
        InterstitialAdManager.logEvent(activity, this.placement.toLowerCase(Locale.ROOT) + "_inter_fail");
        Log.i("interstitial_ad_log", "onAdFailedToLoad: Interstitial Ad Failed to load with error " + loadAdError.getMessage());
        PendingAdShow pendingShow = InterstitialAdManager.pendingShow;
        if (pendingShow != null) {
            Activity activity2 = (Activity) pendingShow.activity;
            Runnable runnable = (Runnable) pendingShow.timeoutRunnable;
            // Removing the pending request's timeout runnable from the handler stops that posted
            // callback from running later.
            if (runnable != null) {
                InterstitialAdManager.getHandler().removeCallbacks(runnable);
            }
            // The dialog is dismissed only while the pending activity is neither finishing nor
            // destroyed; CancellationException is rethrown and any other error is only logged.
            if (!activity2.isFinishing() && !activity2.isDestroyed()) {
                try {
                    Dialog dialog = DialogHolder2.loadingDialog;
                    if (dialog != null) {
                        dialog.dismiss();
                        DialogHolder2.loadingDialog = null;
                    }
                } catch (CancellationException e) {
                    throw e;
                } catch (Throwable th) {
                    Log.e("ExceptionCaught", "Exception", th);
                }
            }
            InterstitialAdManager.pendingShow = null;
            ((AdController) pendingShow.controller).onAdFailed();
        }
        // The callback receives FALSE here and TRUE in onAdLoaded.
        this.callback.invoke(Boolean.FALSE);
    }

    @Override
    public final void onAdLoaded(InterstitialAd interstitialAd) {
        boolean adsEnabled = InterstitialAdManager.adsEnabled;
        Activity activity = this.activity;
        InterstitialAdManager.interstitialAd = interstitialAd;
        InterstitialAdManager.isLoadingAd = false;
        AnalyticsLogger.logSuccess(activity, "interstitial");
        InterstitialAdManager.logEvent(activity, this.placement.toLowerCase(Locale.ROOT) + "_inter_loaded");
        Log.i("interstitial_ad_log", "onAdLoaded: Interstitial AD Loaded");
        PendingAdShow pendingShow = InterstitialAdManager.pendingShow;
        if (pendingShow != null) {
            Runnable runnable = (Runnable) pendingShow.timeoutRunnable;
            if (runnable != null) {
                InterstitialAdManager.getHandler().removeCallbacks(runnable);
            }
            // The pending request is cleared before showInterstitial runs, and its saved
            // controller, activity, placement, ad unit and force flag are passed through
            // unchanged.
            InterstitialAdManager.pendingShow = null;
            InterstitialAdManager.showInterstitial((AdController) pendingShow.controller, (Activity) pendingShow.activity, (String) pendingShow.placement, (String) pendingShow.adUnit, pendingShow.force);
        }
        this.callback.invoke(Boolean.TRUE);
    }
}
