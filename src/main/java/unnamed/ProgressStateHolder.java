/*
 * Coordinates rewarded ads through static state that all activities share. loadAndShowRewarded
 * checks premium status, the network and other ads. It shows a cached ad at once through
 * showRewardedAd. Otherwise it shows a loading dialog, schedules TaskRunnable3 after the delay,
 * saves the request in pendingRequest and starts a single RewardedAd.load. showRewardedAd launches
 * ShowRewardedAdRoutine when an ad is cached, and otherwise dismisses the dialog and reports
 * NOT_AVAILABLE. Failed checks report NO_INTERNET to non-premium users and grant the reward to
 * premium users.
 */
package unnamed;

import android.app.Dialog;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import com.aski.chatgpt.ai.chatbot.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardedAd;

import java.util.Locale;
import java.util.concurrent.CancellationException;

public final class ProgressStateHolder {

    /**
     * Singleton for the instance method. Every other member is static.
     */
    public static final ProgressStateHolder INSTANCE = new ProgressStateHolder();

    /**
     * Parent of loadingOverlay. removeLoadingOverlay detaches the overlay and clears both fields.
     */
    public static ConstraintLayout container;

    /**
     * The loaded ad. When it is non-null, loadAndShowRewarded goes straight to showRewardedAd.
     */
    public static RewardedAd rewardedAd;
    /**
     * Set true just before RewardedAd.load. While it is true, further calls wait on the delayed
     * task instead of starting another load.
     */
    public static boolean isLoading;
    /**
     * Set by showRewardedAd. While it is true, loadAndShowRewarded takes the fallback branch.
     */
    public static boolean isShowingAd;

    public static View loadingOverlay;

    /**
     * The most recent request that is waiting for a load. Each such call replaces it.
     */
    public static PendingAdShow pendingRequest;

    /**
     * Created on the first getMainHandler call and bound to the main looper, so delayed tasks run
     * on the UI thread.
     */
    public static final kotlin.Lazy mainHandler = kotlin.LazyKt.lazy(() -> new Handler(android.os.Looper.getMainLooper()));

    public static Handler getMainHandler() {
        return (Handler) mainHandler.getValue();
    }

    /**
     * Logs and swallows any failure except CancellationException, which is rethrown so coroutine
     * cancellation still propagates.
     */
    public static void logEvent(FragmentActivity activity, String event) {
        try {
            AnalyticsLogger.logEvent(activity, event);
        } catch(CancellationException e) {
            throw e;
        } catch(Throwable e) {
            Log.e("ExceptionCaught", "Exception", e);
        }
    }

    /**
     * Shows a rewarded ad, loading one first if none is cached. The ad path runs only if three
     * things hold: AdsConfig.isPremium is false, the active network has Wi-Fi, cellular or
     * Ethernet transport, and no app-open, interstitial or rewarded ad is showing. delayMillis is
     * unboxed, so it must not be null.
     */
    public final void loadAndShowRewarded(FragmentActivity activity, String adUnitId, String placement, Long delayMillis, ProgressController controller) {
        if(!AdsConfig.isPremium) {
            Object service = activity.getSystemService("connectivity");
            ConnectivityManager connectivityManager = (ConnectivityManager)service;
            Network activeNetwork = connectivityManager.getActiveNetwork();
            if(activeNetwork != null) {
                NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork);
                // The three showing-flags keep a new rewarded ad from starting over another
                // full-screen ad.
                if(networkCapabilities != null && (networkCapabilities.hasTransport(1) || networkCapabilities.hasTransport(0) || networkCapabilities.hasTransport(3)) && !AppOpenManager.isAppOpenAdShowing && !ProgressStateHolder.isShowingAd && !InterstitialAdManager.isShowingAd) {
                    Log.d("rewarded_ad_log", "loadAndShowRewarded: use capping ");
                    if(ProgressStateHolder.rewardedAd != null) {
                        ProgressStateHolder.showRewardedAd(activity, controller, placement, adUnitId);
                        return;
                    }
                    DialogHolder2 dialogHolder = DialogHolder2.INSTANCE;
                    String s;
                    try {
                        // If the resource lookup fails, the dialog falls back to an empty string.
                        s = activity.getString(R.string.loading_ad);
                        s.getClass();
                    } catch(CancellationException e) {
                        throw e;
                    } catch(Throwable e) {
                        Log.e("ExceptionCaught", "Exception", e);
                        s = "";
                    }
                    dialogHolder.showLoading(activity, s);
                    TaskRunnable3 taskRunnable3 = new TaskRunnable3(20, controller, activity);
                    ProgressStateHolder.pendingRequest = new PendingAdShow(taskRunnable3, activity, controller, placement, adUnitId);
                    // delayMillis is the wait before taskRunnable3 runs. A value of 5000 runs it
                    // five seconds after the dialog appears.
                    ProgressStateHolder.getMainHandler().postDelayed(taskRunnable3, delayMillis.longValue());
                    if(!ProgressStateHolder.isLoading) {
                        // The listener receives a callback that ignores its argument and returns
                        // Unit.
                        kotlin.jvm.functions.Function1 workerConfig = loaded -> kotlin.Unit.INSTANCE;
                        placement.getClass();
                        // The network check is repeated inside a try. Any failure or missing
                        // transport here skips only the load: the dialog and the delayed task stay
                        // scheduled.
                        if(ProgressStateHolder.rewardedAd == null && !ProgressStateHolder.isLoading && !AdsConfig.isPremium) {
                            try {
                                Object systemService = activity.getSystemService("connectivity");
                                ConnectivityManager connectivityManager1 = (ConnectivityManager)systemService;
                                Network activeNetwork1 = connectivityManager1.getActiveNetwork();
                                if(activeNetwork1 == null) {
                                    return;
                                }
                                NetworkCapabilities networkCapabilities1 = connectivityManager1.getNetworkCapabilities(activeNetwork1);
                                if(networkCapabilities1 == null) {
                                    return;
                                }
                                if(!networkCapabilities1.hasTransport(1) && !networkCapabilities1.hasTransport(0) && !networkCapabilities1.hasTransport(3)) {
                                    return;
                                }
                            }
                            catch(Exception unusedEx) {
                                return;
                            }
                            ProgressStateHolder.isLoading = true;
                            Log.i("rewarded_ad_log", "loadRewardedAd: Loading Rewarded Ad with ID: ".concat(adUnitId));
                            // Locale.ROOT keeps the event name independent of the device locale.
                            // Placement "Home" logs home_rewarded_requested.
                            String s1 = placement.toLowerCase(Locale.ROOT);
                            s1.getClass();
                            ProgressStateHolder.logEvent(activity, s1 + "_rewarded_requested");
                            RewardedAd.load(activity, adUnitId, new AdRequest.Builder().build(), new RewardedLoadListener(activity, placement, workerConfig));
                        }
                    }
                    return;
                }
            }
        }
        // Reached when the user is premium, there is no active network or usable transport, or
        // another ad is showing.
        Log.d("rewarded_ad_log", "loadAndShowRewarded: use capping else ");
        if(!AdsConfig.isPremium) {
            controller.onFailure(DownloadStatus.NO_INTERNET);
            return;
        }
        // Premium users get the reward without an ad: onRewarded runs first, then
        // onRewardedAdDismissed.
        controller.onRewarded();
        controller.onRewardedAdDismissed();
    }

    public static void removeLoadingOverlay() {
        try {
            // Runs when either field is set. removeView is called only if a container exists, and
            // both fields are cleared in every case.
            if(ProgressStateHolder.loadingOverlay != null || ProgressStateHolder.container != null) {
                ViewGroup parent = ProgressStateHolder.container;
                if(parent != null) {
                    parent.removeView(ProgressStateHolder.loadingOverlay);
                }
                ProgressStateHolder.loadingOverlay = null;
                ProgressStateHolder.container = null;
            }
        } catch(CancellationException e) {
            throw e;
        } catch(Throwable e) {
            Log.e("ExceptionCaught", "Exception", e);
        }
    }

    public static void showRewardedAd(FragmentActivity activity, ProgressController controller, String placement, String adUnitId) {
        String loadingText;
        DialogHolder2 dialogHolder2 = DialogHolder2.INSTANCE;
        try {
            loadingText = activity.getString(R.string.loading_ad);
            loadingText.getClass();
        } catch(CancellationException e) {
            throw e;
        } catch(Throwable e) {
            Log.e("ExceptionCaught", "Exception", e);
            loadingText = "";
        }
        // The dialog is shown in both branches. The ad branch leaves it to the coroutine, while
        // the no-ad branch dismisses it at once.
        dialogHolder2.showLoading(activity, loadingText);
        if(ProgressStateHolder.rewardedAd != null) {
            // App-open ads are suppressed and the showing flag is set before the coroutine starts,
            // so overlapping calls see the ad as already showing.
            AppOpenManager.showAppOpenAd = false;
            ProgressStateHolder.isShowingAd = true;
            DispatcherBase defaultDispatcher = DispatcherProvider.defaultDispatcher;
            CoroutineBuilders.launch(CoroutineChecks.createScope(IoDispatcher.dispatcher), null, null, new ShowRewardedAdRoutine(activity, controller, placement, adUnitId, null), 3);
            return;
        }
        try {
            // Without an ad, app-open ads are allowed again.
            AppOpenManager.showAppOpenAd = true;
        } catch(CancellationException e) {
            throw e;
        } catch(Throwable e) {
            Log.e("ExceptionCaught", "Exception", e);
        }
        try {
            Dialog dialog = DialogHolder2.loadingDialog;
            if(dialog != null) {
                dialog.dismiss();
                DialogHolder2.loadingDialog = null;
            }
        } catch(CancellationException e) {
            throw e;
        } catch(Throwable e) {
            Log.e("ExceptionCaught", "Exception", e);
        }
        // The failure is reported only after the dialog has been dismissed.
        controller.onFailure(DownloadStatus.NOT_AVAILABLE);
        Log.i("rewarded_ad_log", "Unable to show Rewarded AD : Ad is null");
    }
}
