/*
 * One object answers several kinds of callback, and each one casts the untyped delegate field to
 * the type it needs. On task completion the delegate is a CountDownLatch that gets counted down.
 * On an earned reward it is a ProgressController that is told of the reward. On a task event it is
 * a TaskEducationFragment whose events go to the active AiTaskFragment helper. In onSplashReady it
 * is a SplashFragment, and the method records the launch, starts coroutines, decides on a banner
 * and starts a progress ticker. A delegate that does not match the callback that fires throws
 * ClassCastException.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import com.aski.chatgpt.ai.chatbot.databinding.FragmentSplashBinding;
import com.example.funsolchatgpt.clean.presentation.activity.MainActivity;
import com.example.funsolchatgpt.clean.presentation.fragments.aiTask.child.TaskEducationFragment;
import com.example.funsolchatgpt.clean.presentation.fragments.aiTask.parent.AiTaskFragment;
import com.example.funsolchatgpt.clean.presentation.fragments.splash.SplashFragment;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.CountDownLatch;

public class MultiRoleDelegate implements Callback, OnUserEarnedRewardListener, OnCompleteListener {
    /**
     * Set by the caller. The no-argument constructor fixes it at 13.
     */
    public final int type;
    /**
     * Public and mutable. Its runtime type must match whichever callback this instance is handed
     * to.
     */
    public Object delegate;

    public MultiRoleDelegate(Object delegate, int type) {
        this.type = type;
        this.delegate = delegate;
    }

    /**
     * Leaves delegate null, so it must be assigned through the public field before any callback
     * runs, because each callback dereferences it.
     */
    public MultiRoleDelegate() {
        this.type = 13;
    }

    // Roles nothing in the app builds are not here: R8 merged them in from library code
    // (OpenTelemetry, Play services, consent SDK, Glide, Crashlytics, appcompat, material,
    // ViewPager2) that the served libraries don't expose.

    @Override
    public void onComplete(Task task) {
        ((CountDownLatch) delegate).countDown();

    }

    @Override
    public void onUserEarnedReward(RewardItem rewardItem) {
        // A null reward item throws NullPointerException here, before anything is logged or
        // granted.
        rewardItem.getClass();
        Log.i("rewarded_ad_log", "onAdDismissedFullScreenContent: Rewarded Granted");
        ((ProgressController) delegate).onRewarded();
    }

    @Override
    public void forwardEvent(TaskItem aiTaskListEvent) {
        TaskEducationFragment fragment = (TaskEducationFragment) delegate;

        Activity activity = fragment.getActivity();
        // Forwards only while the host activity is alive and the fragment still has a view, so an
        // event that arrives after teardown is dropped.
        if (activity != null && !activity.isFinishing() && !activity.isDestroyed() && fragment.getView() != null) {
            if (fragment.isAdded()) {
                // The helper is looked up on every event rather than stored, and a null result
                // drops the event.
                ViewHolderDelegate listener = AiTaskFragment.Companion.getActiveHelper();
                if (listener != null) {
                    listener.onTaskSelected(aiTaskListEvent);
                }
            }
        }
    }

    public void onSplashReady() {
        SplashFragment splashFragment = (SplashFragment) delegate;
        // An inactive fragment makes the whole method do nothing, which covers a call that arrives
        // after the splash is gone.
        if (splashFragment.isActive()) {
            FragmentSplashBinding channelHolder = splashFragment.getBinding();
            // Stays false for premium users and whenever the connectivity check throws, which
            // selects the short progress range below.
            boolean connected = false;
            // The binding is checked at each use because the view can be destroyed in between.
            if (channelHolder != null) {
                ((ProgressBar) channelHolder.progressBar).setIndeterminate(false);
            }
            FragmentActivity activity = splashFragment.getActivity();
            if (activity != null && (activity instanceof MainActivity)) {
                ((MainActivity) activity).onSplashShown();
            }
            AppHelpers.openLinkExternal(splashFragment, "splash_fragment");
            AppHelpers.shareText(splashFragment, "splash_screen_displayed");
            PrefsHolder prefs = splashFragment.getPref();
            // Reads the stored count, defaulting to 1, and logs it. The next lines write it back
            // plus one. On a first launch the event is app_open_count_1 and 2 is stored.
            int openCount = prefs.sharedPreferences.getInt("appOpenCount", 1);
            AppHelpers.shareText(splashFragment, "app_open_count_" + openCount);
            PrefsHolder prefs2 = splashFragment.getPref();
            int currentCount = prefs2.sharedPreferences.getInt("appOpenCount", 1);
            SharedPreferences.Editor edit = splashFragment.getPref().sharedPreferences.edit();
            edit.putInt("appOpenCount", currentCount + 1);
            // apply makes the new value visible in memory at once but writes it to disk
            // asynchronously.
            edit.apply();
            DispatcherBase dispatcher = DispatcherHolder.dispatcher;
            // Three coroutines are started before the banner decision, each given the splash
            // fragment and the codes 14, 17 and 16.
            CoroutineBuilders.launch(CoroutineChecks.scopeOf(IoDispatcher.instance), null, null, new PremiumCollector(splashFragment, 14), 3);
            CoroutineBuilders.launch(AppConfig.ioScope, MainDispatcherHolder.main.plus(AppConfig.appScope), null, new MultiTaskCoroutine(splashFragment, null, 17), 2);
            CoroutineBuilders.launch(AppConfig.ioScope, MainDispatcherHolder.main.plus(AppConfig.appScope), null, new MultiTaskCoroutine(splashFragment, null, 16), 2);
            // Resets both flags for this run. The banner branch below may set them, but the load
            // path leaves both false until its listener acts.
            splashFragment.adSkipped = false;
            splashFragment.adShown = false;
            Context context = splashFragment.getContext();
            if (context != null) {
                FragmentActivity activity2 = splashFragment.getActivity();
                if (activity2 != null) {
                    FragmentSplashBinding channelHolder2 = splashFragment.getBinding();
                    if (channelHolder2 != null) {
                        TextView textView = (TextView) channelHolder2.bannerLoadingAd;
                        // The banner is skipped for premium users, when there is no network, or
                        // when countA is anything but 1. For example, countA 0 skips it even when
                        // online.
                        if (AdsConfig.isPremium || !AppHelpers.Companion.isNetworkAvailable(context) || AppConfig.countA != 1) {
                            splashFragment.adSkipped = true;
                            splashFragment.adShown = false;
                            splashFragment.skipBanner();
                        } else {
                            ((FrameLayout) channelHolder2.bannerAdViewContainer).setVisibility(View.VISIBLE);
                            ((ConstraintLayout) channelHolder2.bannerAdParent).setVisibility(View.VISIBLE);
                            textView.setVisibility(View.VISIBLE);
                            ContextWrapper wrapper = (ContextWrapper) context;
                            AppHelpers.setHeightDp(textView, BannerAdManager.getAdaptiveBannerSize(wrapper).getHeight());
                            // With this flag set, an already built banner is reused. If none
                            // exists, nothing is shown and no load starts.
                            if (BannerAdManager.adaptiveBannerDisabled) {
                                AdView adView = BannerAdManager.adaptiveBannerView;
                                if (adView != null) {
                                    splashFragment.adSkipped = false;
                                    splashFragment.adShown = true;
                                    splashFragment.showBannerAd(adView);
                                }
                            } else {
                                // The listener is replaced before the loading check, so a load
                                // already in flight reports to this splash. A new load starts only
                                // when none is running.
                                BannerAdManager.adaptiveBannerCallback = new SplashBannerListener(splashFragment, channelHolder2);
                                if (!BannerAdManager.adaptiveBannerLoading) {
                                    BannerAdManager.loadAdaptiveBannerAd(activity2, wrapper, AppConfig.adUnitIdA, "splash", "banner_ad_log_splash");
                                }
                            }
                        }
                    }
                }
            }
            FragmentSplashBinding channelHolder3 = splashFragment.getBinding();
            if (channelHolder3 != null) {
                Context context2 = splashFragment.getActivity();
                if (context2 != null) {
                    if (!AdsConfig.isPremium) {
                        try {
                            // The lookup and the casts sit inside the try, so any failure just
                            // leaves connected false.
                            Object systemService = context2.getSystemService("connectivity");
                            systemService.getClass();
                            ConnectivityManager connectivityManager = (ConnectivityManager) systemService;
                            Network activeNetwork = connectivityManager.getActiveNetwork();
                            if (activeNetwork != null) {
                                NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork);
                                // Only the wifi, cellular and ethernet transports count as
                                // connected.
                                if (networkCapabilities != null && (networkCapabilities.hasTransport(1) || networkCapabilities.hasTransport(0) || networkCapabilities.hasTransport(3))) {
                                    connected = true;
                                }
                            }
                        } catch (Exception ignored) {
                        }
                    }
                    int progressMax = 100;
                    if (connected) {
                        progressMax = 1200;
                    }
                    splashFragment.setProgressMax(progressMax);
                    // The step is a twelfth of the maximum when online (1200 / 12 = 100) and the
                    // whole maximum when offline (100 / 1 = 100), so it is 100 either way.
                    int step = progressMax / (connected ? 12 : 1);
                    ((ProgressBar) channelHolder3.progressBar).setMax(progressMax);
                    // Starts at zero and is shared with the ticker built next.
                    TickCounter counter = new TickCounter(0);
                    ProgressTicker ticker = new ProgressTicker(counter, splashFragment, channelHolder3, step);
                    // Stored on the fragment before posting, so the fragment holds a reference to
                    // the pending runnable.
                    splashFragment.setProgressRunnable(ticker);
                    // The first tick runs one second after the splash becomes ready.
                    splashFragment.getHandler().postDelayed(ticker, 1000);
                }
            }
        }

    }
}
