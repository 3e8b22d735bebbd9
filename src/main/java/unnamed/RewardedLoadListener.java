/*
 * Load callback for a rewarded ad, bound to one activity and placement. Both outcomes first store
 * the result in ProgressStateHolder, clear isLoading and log a placement event. They then settle
 * any waiting PendingAdShow, and invoke callback with TRUE or FALSE last, once the shared state is
 * consistent.
 */
package unnamed;

import android.app.Activity;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import java.util.Locale;

import kotlin.jvm.functions.Function1;

/**
 * Handles one rewarded load, as InterstitialLoadListener does for interstitials: it updates the
 * shared ProgressStateHolder state, settles any pending show, then reports the outcome to callback.
 */
public final class RewardedLoadListener extends RewardedAdLoadCallback {
    public final FragmentActivity activity;
    public final String placement;
    /**
     * Receives Boolean.TRUE when the ad loads and Boolean.FALSE when loading fails.
     */
    public final Function1 callback;

    public RewardedLoadListener(FragmentActivity activity, String placement, Function1 callback) {
        this.activity = activity;
        this.placement = placement;
        this.callback = callback;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        // Cleared before anything else, so later callers see no ad and no load in progress.
        ProgressStateHolder.rewardedAd = null;
        ProgressStateHolder.isLoading = false;
        // Locale.ROOT keeps the event name the same on every device; for example, placement "Art"
        // logs art_rewarded_fail.
        ProgressStateHolder.logEvent(this.activity, this.placement.toLowerCase(Locale.ROOT) + "_rewarded_fail");
        Log.i("rewarded_ad_log", "onAdFailedToLoad: Rewarded Ad Failed to load with error " + loadAdError.getMessage());
        PendingAdShow pendingShow = ProgressStateHolder.pendingRequest;
        if (pendingShow != null) {
            // The timeout must not fire for a request that is settled here.
            ProgressStateHolder.getMainHandler().removeCallbacks((Runnable) pendingShow.timeoutRunnable);
            // Cleared before the controller is told, so the request is settled only once.
            ProgressStateHolder.pendingRequest = null;
            Activity waiting = (Activity) pendingShow.activity;
            // The dialog is dismissed only while the waiting activity is still alive; otherwise
            // the field is left set.
            if (!waiting.isFinishing() && !waiting.isDestroyed() && DialogHolder2.loadingDialog != null) {
                DialogHolder2.loadingDialog.dismiss();
                DialogHolder2.loadingDialog = null;
            }
            ((ProgressController) pendingShow.controller).onFailure(DownloadStatus.NOT_AVAILABLE);
        }
        this.callback.invoke(Boolean.FALSE);
    }

    @Override
    public final void onAdLoaded(RewardedAd rewardedAd) {
        ProgressStateHolder.rewardedAd = rewardedAd;
        ProgressStateHolder.isLoading = false;
        ProgressStateHolder.logEvent(this.activity, this.placement.toLowerCase(Locale.ROOT) + "_rewarded_loaded");
        Log.i("rewarded_ad_log", "onAdLoaded: Rewarded AD Loaded");
        PendingAdShow pendingShow = ProgressStateHolder.pendingRequest;
        if (pendingShow != null) {
            ProgressStateHolder.getMainHandler().removeCallbacks((Runnable) pendingShow.timeoutRunnable);
            ProgressStateHolder.pendingRequest = null;
            // The waiting request is shown with the ad just stored.
            ProgressStateHolder.showRewardedAd((FragmentActivity) pendingShow.activity, (ProgressController) pendingShow.controller, (String) pendingShow.placement, (String) pendingShow.adUnit);
        }
        this.callback.invoke(Boolean.TRUE);
    }
}
