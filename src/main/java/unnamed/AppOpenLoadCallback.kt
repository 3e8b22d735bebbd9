/*
 * Stores a loaded ad with its load time, or on failure ends the black-screen wait. Both paths
 * clear isLoading, so another load may start.
 */
package unnamed

import android.util.Log
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import java.util.Date

/**
 * Result of one app open load started by AppOpenManager's black-screen poll.
 */
class AppOpenLoadCallback(private val manager: AppOpenManager) : AppOpenAd.AppOpenAdLoadCallback() {

    override fun onAdLoaded(ad: AppOpenAd) {
        manager.appOpenAd = ad
        // Starts the four-hour validity of isAdAvailable; the next poll tick shows the ad.
        manager.loadTime = Date().time
        manager.isLoading = false
        Log.i("AppOpenManager", "onAdLoaded: App open ad loaded")
        AppOpenManager.logEventSafely(manager.myApplication, "app_open_loaded")
    }

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        manager.isLoading = false
        Log.i("AppOpenManager", "onAdFailedToLoad: ${loadAdError.message}")
        AppOpenManager.logEventSafely(manager.myApplication, "app_open_failed")
        // The poll would start a new load on its next tick; a failed load ends this start instead.
        manager.blackScreenTimeout?.let { manager.mainHandler.removeCallbacks(it) }
        manager.blackScreenTimeout = null
        // With no load left to wait for, the black screen goes at once.
        manager.hideBlackScreen()
    }
}
