/*
 * Runs the show step of an interstitial ad flow as a coroutine block. invoke copies the captured
 * activity, listener and ad settings into a fresh instance bound to the scope, then calls
 * invokeSuspend directly. invokeSuspend dismisses any shared loading dialog, then either shows the
 * ad held in InterstitialAdManager or calls the AdController's onAdFailed. It dismisses the dialog
 * again before returning Unit. Ad state is shared through static flags in InterstitialAdManager
 * and AppOpenManager, which this block both reads and writes.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.util.Log;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Shows the loaded interstitial, or skips it and calls proceed so the flow continues. A launch block
 * (scope, continuation) that never suspends.
 */
public final class InterstitialShowCoroutine implements Function2 {
    /**
     * Set only by create; invokeSuspend reads it as the CoroutineScope.
     */
    public Object scope;
    public final Activity activity;
    public final AdController listener;
    public final String adUnitId;
    /**
     * Passed on to InterstitialCallback together with adUnitId and adTag; this block does not
     * otherwise read it.
     */
    public final boolean allowLoad;
    public final String adTag;

    public InterstitialShowCoroutine(final Activity activity, final AdController listener, final String adUnitId, final boolean allowLoad, final String adTag, final Continuation<? super InterstitialShowCoroutine> continuation) {
        this.activity = activity;
        this.listener = listener;
        this.adUnitId = adUnitId;
        this.allowLoad = allowLoad;
        this.adTag = adTag;
    }

    /**
     * Builds a new block instead of reusing this one, so each launch gets its own scope field.
     */
    public final InterstitialShowCoroutine create(Object obj, Continuation continuation) {
        boolean allowLoad = this.allowLoad;
        String adTag = this.adTag;
        Activity activity = this.activity;
        AdController adController = this.listener;
        String adUnitId = this.adUnitId;
        InterstitialShowCoroutine coroutine = new InterstitialShowCoroutine(activity, adController, adUnitId, allowLoad, adTag, continuation);
        coroutine.scope = obj;
        return coroutine;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((InterstitialShowCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        // A failed resume value throws here, before any UI work.
        kotlin.ResultKt.throwOnFailure(obj);
        // Dismiss errors other than cancellation are logged and ignored, so the ad flow still
        // runs; cancellation is rethrown so the coroutine stops.
        try {
            Dialog dialog = DialogHolder2.loadingDialog;
            if (dialog != null) {
                dialog.dismiss();
                DialogHolder2.loadingDialog = null;
            }
        } catch (CancellationException e) {
            throw e;
        } catch (Throwable error) {
            Log.e("ExceptionCaught", "Exception", error);
        }
        // While an app-open ad is on screen, the interstitial is not shown; onAdFailed is called
        // instead so the caller's flow continues.
        boolean appOpenShowing = AppOpenManager.isAppOpenAdShowing;
        AdController adController = this.listener;
        if (!appOpenShowing) {
            StringBuilder sb = new StringBuilder("showAndLoadInterstitial: Showing Interstitial Ad with ID: ");
            InterstitialAd currentAd = InterstitialAdManager.interstitialAd;
            sb.append(currentAd != null ? currentAd.getAdUnitId() : null);
            Log.i("interstitial_ad_log", sb.toString());
            InterstitialAd callbackAd = InterstitialAdManager.interstitialAd;
            Activity activity = this.activity;
            // The callback is attached before show, so dismiss and failure events reach
            // InterstitialCallback with this block's activity and settings. When no ad is loaded,
            // nothing is attached.
            if (callbackAd != null) {
                boolean allowLoad = this.allowLoad;
                String adTag = this.adTag;
                String adUnitId = this.adUnitId;
                callbackAd.setFullScreenContentCallback(new InterstitialCallback(adController, activity, adUnitId, adTag, allowLoad));
            }
            Log.i("Apps_flyer_tag", "U-Interstitial show");
            // The ad is shown only when the activity is alive and InterstitialAdManager.adsEnabled
            // is false. Otherwise isShowingAd is cleared, app-open ads are allowed again and
            // onAdFailed is called.
            if (activity.isFinishing() || activity.isDestroyed() || InterstitialAdManager.adsEnabled) {
                InterstitialAdManager.isShowingAd = false;
                try {
                    AppOpenManager.showAppOpenAd = true;
                } catch (CancellationException e) {
                    throw e;
                } catch (Throwable error) {
                    Log.e("ExceptionCaught", "Exception", error);
                }
                adController.onAdFailed();
            } else {
                // The flag is set and the show event logged before the ad reference is read again;
                // show is called only if that reference is non-null.
                InterstitialAdManager.isShowingAd = true;
                AnalyticsLogger.logEvent(activity, "ad_show_interstitial");
                InterstitialAd adToShow = InterstitialAdManager.interstitialAd;
                if (adToShow != null) {
                    adToShow.show(activity);
                }
            }
        } else {
            InterstitialAdManager.isShowingAd = false;
            adController.onAdFailed();
        }
        // The dialog is dismissed again in case one was set meanwhile. Errors other than
        // cancellation are logged, and the block still returns Unit.
        try {
            Dialog dialog = DialogHolder2.loadingDialog;
            if (dialog != null) {
                dialog.dismiss();
                DialogHolder2.loadingDialog = null;
            }
            return Unit.INSTANCE;
        } catch (CancellationException e) {
            throw e;
        } catch (Throwable error) {
            Log.e("ExceptionCaught", "Exception", error);
            return Unit.INSTANCE;
        }
    }
}
