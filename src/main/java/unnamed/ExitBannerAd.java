/*
 * Loads the exit sheet's banner through BannerAdManager and relays each outcome to whatever sheet
 * sits in callback at that moment. All state is static, so it outlives any one sheet. load
 * installs its own listener as BannerAdManager.mediumRectangleCallback, replacing any earlier one,
 * before starting the request.
 */
package unnamed;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.ads.AdView;

/**
 * The exit sheet's banner: BannerAdManager's medium-rectangle slot, loaded once and kept. callback
 * is the open sheet waiting for it; the flags mirror the slot for the sheet.
 */
public abstract class ExitBannerAd {
    public static AdView adView;
    public static BannerAdListener callback;
    public static boolean isLoaded;
    public static boolean isLoading;
    // Set by the first sheet that asks for the banner; later sheets do not ask again.
    public static boolean isRequested;

    public static void load(FragmentActivity activity, Context context, String adUnitId, String analyticsPrefix, String logTag) {
        // A banner the slot already holds is handed over at once.
        if (BannerAdManager.mediumRectangleDisabled && BannerAdManager.mediumRectangleView != null) {
            loaded(BannerAdManager.mediumRectangleView);
            return;
        }
        isLoading = true;
        BannerAdManager.mediumRectangleCallback = new BannerAdListener() {
            @Override
            public void showBanner(AdView ad) {
                loaded(ad);
            }

            @Override
            public void hideLoading() {
                if (callback != null) {
                    callback.hideLoading();
                }
            }

            @Override
            public void onBannerFailed(String error) {
                // A failure clears isLoading but leaves isLoaded and adView as they were.
                isLoading = false;
                if (callback != null) {
                    callback.onBannerFailed(error);
                }
            }
        };
        BannerAdManager.loadMediumRectangleBannerAd(activity, context, adUnitId, analyticsPrefix, logTag);
    }

    private static void loaded(AdView ad) {
        // The fields are set before the callback runs, so a sheet reading isLoaded or adView
        // inside showBanner sees the new banner.
        isLoading = false;
        isLoaded = true;
        adView = ad;
        if (callback != null) {
            callback.showBanner(ad);
        }
    }
}
