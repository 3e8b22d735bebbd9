/*
 * Implemented by the screen that shows a banner, to get the loaded view, the end of loading, or
 * the reason no banner came.
 */
package unnamed;

import com.google.android.gms.ads.AdView;

/**
 * The screen waiting for a shared banner slot of BannerAdManager.
 */
public interface BannerAdListener {

    /**
     * Receives the loaded AdView from BannerLoadListener.onAdLoaded.
     */
    void showBanner(AdView ad);

    // Called once the banner is on screen, so the screen drops its "loading ad" placeholder.
    void hideLoading();

    // error is the load error's message, or "PREMIUM" / "NO_INTERNET" when no request was made.
    void onBannerFailed(String error);
}
