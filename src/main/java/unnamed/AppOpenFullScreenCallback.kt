/*
 * Tracks an app open ad through show, impression, dismissal and failure, keeping AppOpenManager's
 * showing flag, stored ad and black cover view in step. The cover is added on impression and
 * removed on both exit paths. The ad is cleared on impression or failure, so it is never shown
 * twice.
 */
package unnamed

import android.graphics.Color
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.aski.chatgpt.ai.chatbot.R
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import java.util.Calendar

/**
 * Full-screen events of the app open ad shown by AppOpenManager.
 */
class AppOpenFullScreenCallback(private val manager: AppOpenManager) : FullScreenContentCallback() {

    override fun onAdShowedFullScreenContent() {
        // Set as the ad takes the screen; both exit paths reset it.
        AppOpenManager.isAppOpenAdShowing = true
    }

    override fun onAdImpression() {
        val ad = manager.appOpenAd
        val activity = manager.currentActivity
        if (ad != null && activity != null) {
            // The paid-event listener is attached only when both the ad and the activity are
            // present.
            ad.setOnPaidEventListener(TaggedCallback(25, ad, activity))
            // Covers the screen under the ad, as InterstitialCallback does; removeAdView takes it away.
            runSafelyV2 {
                // If the activity has no mainContainer, adContainer is null and no cover is added.
                manager.adContainer = activity.findViewById(R.id.mainContainer)
                manager.adView = View(activity).apply {
                    elevation = 50f
                    layoutParams = ConstraintLayout.LayoutParams(-1, -1)
                    setBackgroundColor(Color.BLACK)
                }
                manager.adContainer?.addView(manager.adView)
            }
        }
        // An app open ad is shown once; the next start loads a new one.
        manager.appOpenAd = null
        AppOpenManager.logEventSafely(manager.myApplication, "app_open_impression")
    }

    override fun onAdDismissedFullScreenContent() {
        AppOpenManager.isAppOpenAdShowing = false
        // Only a dismissal records the show time; a failed show leaves lastShowTime untouched.
        manager.lastShowTime = Calendar.getInstance().timeInMillis
        manager.removeAdView()
        AppOpenManager.logEventSafely(manager.myApplication, "app_open_dismissed")
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        AppOpenManager.isAppOpenAdShowing = false
        manager.appOpenAd = null
        manager.removeAdView()
        AppOpenManager.logEventSafely(manager.myApplication, "app_open_failed_to_show")
    }
}
