/*
 * Shows the rewarded ad held in ProgressStateHolder. Any loading dialog is dismissed and a
 * RewardedAdCallback is attached. The ad is shown only when no app-open ad is showing, the
 * activity is alive and InterstitialAdManager.adsEnabled is false. The shared flags isShowingAd
 * and showAppOpenAd are updated along each path, and the callback gets onFailure whenever a guard
 * blocks the show.
 */
package unnamed;

import android.app.Dialog;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.ads.rewarded.RewardedAd;

import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that shows the cached rewarded ad, or reports NOT_AVAILABLE to the callback when
 * the ad cannot be shown. A launch block (scope, continuation) that never suspends.
 */
public final class ShowRewardedAdRoutine implements Function2 {
  /**
   * Set by create to the scope passed to invoke.
   */
  public Object scope;

  public final FragmentActivity activity;

  public final ProgressController callback;

  public final String adUnitId;

  public final String placement;

  public ShowRewardedAdRoutine(FragmentActivity activity, ProgressController callback, String adUnitId, String placement, Continuation continuation) {
    this.activity = activity;
    this.callback = callback;
    this.adUnitId = adUnitId;
    this.placement = placement;
  }

  /**
   * Builds a fresh routine with the same activity, callback and ids for each invocation, so the
   * scope is per-run state.
   */
  public final ShowRewardedAdRoutine create(Object value, Continuation completion) {
    String adUnitId = this.adUnitId;
    String placement = this.placement;
    ShowRewardedAdRoutine routine = new ShowRewardedAdRoutine(activity, callback, adUnitId, placement, completion);
    routine.scope = value;
    return routine;
  }

  @Override
  public final Object invoke(Object scope, Object continuation) {
    Continuation continuation2 = (Continuation) continuation;
    return ((ShowRewardedAdRoutine) create((CoroutineScope) scope, continuation2)).invokeSuspend(Unit.INSTANCE);
  }

  public final Object invokeSuspend(Object result) {
    CoroutineScope scope = (CoroutineScope) this.scope;
    kotlin.ResultKt.throwOnFailure(result);
    // Dialog errors must not stop the show: a CancellationException is rethrown so the coroutine
    // still cancels, and anything else is only logged.
    try {
      Dialog dialog = DialogHolder2.loadingDialog;
      if (dialog != null) {
        dialog.dismiss();
        DialogHolder2.loadingDialog = null;
      }
    } catch (CancellationException ex) {
      throw ex;
    } catch (Throwable th) {
      Log.e("ExceptionCaught", "Exception", th);
    }
    ProgressController callback = this.callback;
    // An app-open ad on screen blocks this one; isShowingAd is cleared and the callback is told
    // NOT_AVAILABLE.
    if (!AppOpenManager.isAppOpenAdShowing) {
      RewardedAd rewardedAd = ProgressStateHolder.rewardedAd;
      Log.i("rewarded_ad_log", "Showing Rewarded Ad with ID: " + (rewardedAd != null ? rewardedAd.getAdUnitId() : null));
      // The ad is read again after logging. The callback is attached before show, so
      // RewardedAdCallback receives the full-screen events together with the same ad unit and
      // placement.
      rewardedAd = ProgressStateHolder.rewardedAd;
      FragmentActivity activity = this.activity;
      if (rewardedAd != null)
        rewardedAd.setFullScreenContentCallback(new RewardedAdCallback(activity, callback, adUnitId, placement));
      Log.i("Apps_flyer_tag", "U-Rewarded show");
      // isShowingAd is set before show; if the ad is null at this point, nothing is shown and no
      // failure is reported.
      if (!activity.isFinishing() && !activity.isDestroyed() && !InterstitialAdManager.adsEnabled) {
        ProgressStateHolder.isShowingAd = true;
        AnalyticsLogger.logEvent(activity, "ad_show_rewarded");
        RewardedAd rewardedAd1 = ProgressStateHolder.rewardedAd;
        if (rewardedAd1 != null)
          rewardedAd1.show(activity, new MultiRoleDelegate(callback, 11));
      } else {
        // On a blocked show the flag is cleared, showAppOpenAd is raised and the caller gets
        // NOT_AVAILABLE.
        ProgressStateHolder.isShowingAd = false;
        try {
          AppOpenManager.showAppOpenAd = true;
        } catch (CancellationException ex) {
          throw ex;
        } catch (Throwable th) {
          Log.e("ExceptionCaught", "Exception", th);
        }
        callback.onFailure(DownloadStatus.NOT_AVAILABLE);
      }
    } else {
      ProgressStateHolder.isShowingAd = false;
      callback.onFailure(DownloadStatus.NOT_AVAILABLE);
    }
    // The same guarded dismissal as at the start runs on every path before returning.
    try {
      Dialog dialog = DialogHolder2.loadingDialog;
      if (dialog != null) {
        dialog.dismiss();
        DialogHolder2.loadingDialog = null;
      }
    } catch (CancellationException ex) {
      throw ex;
    } catch (Throwable th) {
      Log.e("ExceptionCaught", "Exception", th);
    }
    return Unit.INSTANCE;
  }
}
