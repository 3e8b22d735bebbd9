/*
 * Keeps one native ad in static fields shared by every page. loadAd first hands out an ad already
 * held, then refuses to start a second load, then answers premium users without loading. Otherwise
 * it builds an AdLoader whose listener stores the ad, logs analytics events and calls loadEnded.
 * loadEnded clears the loading flag, then either replays a pending request or reports the outcome
 * to adCallback. The flag, the held ad and both callbacks live in these static fields, so every
 * page sees the same state.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAd;

import java.util.Locale;

import kotlin.jvm.functions.Function0;

/**
 * The task pages' native ad slot, shared by every page: one ad, one load at a time. adCallback is
 * the ad row waiting for the ad; a row that asks while a load runs waits in pendingRequest.
 */
public abstract class NativeAdManager {
    // The loaded ad, until its impression uses it up.
    public static NativeAd cachedAd;
    // An ad loaded ahead of the pages, read after cachedAd; nothing preloads one yet.
    public static NativeAd preloadedAd;
    /**
     * Stays true from the start of a load until loadEnded runs; while it is set, loadAd returns
     * without loading.
     */
    public static boolean isLoading;
    public static NativeAdCallback adCallback;
    // Told instead of adCallback when no load is made (premium users).
    public static NativeAdCallback pendingCallback;
    /**
     * loadEnded takes this field and clears it before running it, so a request that sets it again
     * waits for the next load to end.
     */
    public static Function0 pendingRequest;

    // Sizes the row's views for the display mode, as for the other native slots.
    public static void applyLayout(Context context, ConstraintLayout layout, FrameLayout adContainer, View root, AdDisplayMode mode) {
        NativeAdPreloader.applyAdSizes(context, layout, adContainer, root, mode);
    }

    // Hands a held ad to adCallback at once; otherwise starts a load unless one is running.
    public static void loadAd(FragmentActivity activity, String adUnitId, String placement) {
        // cachedAd takes precedence over preloadedAd. The same held ad is handed out on every call
        // until an impression clears cachedAd.
        NativeAd held = cachedAd != null ? cachedAd : preloadedAd;
        if (held != null) {
            // With no callback set, the held ad is kept and no load starts.
            if (adCallback != null) {
                adCallback.onAdReady(held);
            }
            return;
        }
        // This check comes before the premium branch, so a premium request made during a running
        // load gets no PREMIUM reply.
        if (isLoading || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        if (AdsConfig.isPremium) {
            if (pendingCallback != null) {
                pendingCallback.onAdFailed("PREMIUM");
            }
            return;
        }
        isLoading = true;
        // The application context outlives the activity, which may finish before the load ends.
        Context context = activity.getApplicationContext();
        // Event names start with the lowercased placement, so placement "Home" logs
        // home_native_requested.
        String prefix = placement.toLowerCase(Locale.ROOT);
        AdLoader adLoader = new AdLoader.Builder(context, adUnitId)
                .forNativeAd(ad -> cachedAd = ad)
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdLoaded() {
                        AnalyticsLogger.logEvent(context, prefix + "_native_loaded");
                        loadEnded(null);
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError error) {
                        // A failed load leaves no ad held, so the next loadAd call starts a new
                        // load.
                        cachedAd = null;
                        AnalyticsLogger.logEvent(context, prefix + "_native_failed");
                        loadEnded(error.getMessage());
                    }

                    @Override
                    public void onAdImpression() {
                        // After its impression the ad is dropped, so the next request loads a
                        // fresh one; preloadedAd is not touched here.
                        cachedAd = null;
                    }
                })
                .withNativeAdOptions(new NativeAdOptions.Builder().setAdChoicesPlacement(NativeAdOptions.ADCHOICES_TOP_RIGHT).build())
                .build();
        // Logged once for each load actually started, after all the early returns.
        AnalyticsLogger.logEvent(context, prefix + "_native_requested");
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    // A row that asked during the load asks again (getting the ad, or a new load after a failure);
    // otherwise adCallback hears the outcome.
    private static void loadEnded(String error) {
        // The flag is cleared first so the replayed request can start a new load.
        isLoading = false;
        Function0 request = pendingRequest;
        pendingRequest = null;
        if (request != null) {
            // The replayed request takes the place of the report, so adCallback is not told about
            // this outcome.
            request.invoke();
            return;
        }
        NativeAdCallback callback = adCallback;
        if (callback == null) {
            return;
        }
        // A null error means success, because onAdLoaded is the only caller that passes null.
        if (error == null) {
            callback.onAdReady(cachedAd);
        } else {
            callback.onAdFailed(error);
        }
    }
}
