/*
 * Reports the language-screen native ad's lifecycle to NativeAdPreloader's pending slot:
 * pendingLoading, pendingNativeAd and pendingAdState. The event prefix is fixed to "language", so
 * events read "language_native_failed", "language_native_click" and so on, whatever ad is loaded.
 * A failure clears the flag and slot before pendingAdState is told. An impression attaches the
 * paid listener and then empties the slot.
 */
package com.example.audioeditor.ads.new_ad_classes

import unnamed.TaggedCallback

import android.content.Context
import android.util.Log

import androidx.fragment.app.FragmentActivity

import unnamed.NativeAdPreloader

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError

import java.util.concurrent.CancellationException

import unnamed.AnalyticsLogger

class LanguageAdListener(private val tracker: Context, private val activity: FragmentActivity) : AdListener() {
    override fun onAdFailedToLoad(error: LoadAdError) {
        super.onAdFailedToLoad(error)
        Log.i("native_ad_log", "PreLoadNative onAdFailedToLoad: Language Native ad failed to load with error: $error")
        // Reset before pendingAdState is notified, so its handler sees that no load is running.
        NativeAdPreloader.pendingLoading = false
        NativeAdPreloader.pendingNativeAd = null
        NativeAdPreloader.pendingAdState?.onNativeAdFailed(error.message)
        try {
            AnalyticsLogger.logEvent(tracker, "${"language".lowercase()}_native_failed")
        } catch (e: CancellationException) {
            // Cancellation is rethrown; any other analytics error is only logged.
            throw e
        } catch (e: Throwable) {
            Log.e("ExceptionCaught", "Exception", e)
        }
    }

    override fun onAdClicked() {
        super.onAdClicked()
        Log.i("native_ad_log", "Language onAdClicked")
        try {
            AnalyticsLogger.logEvent(tracker, "${"language".lowercase()}_native_click")
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Log.e("ExceptionCaught", "Exception", e)
        }
    }

    override fun onAdImpression() {
        super.onAdImpression()
        // The paid listener is attached only while the slot still holds the ad, which is why this
        // comes before the slot is cleared.
        NativeAdPreloader.pendingNativeAd?.let {
            it.setOnPaidEventListener(TaggedCallback(23, activity, null))
        }
        Log.i("native_ad_log", "Language onAdImpression")
        try {
            AnalyticsLogger.logEvent(tracker, "${"language".lowercase()}_native_impression")
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Log.e("ExceptionCaught", "Exception", e)
        }
        // After an impression, the pending slot no longer holds the ad.
        NativeAdPreloader.pendingNativeAd = null
    }

    override fun onAdLoaded() {
        super.onAdLoaded()
        Log.i("native_ad_log", "PreLoadNative onAdLoaded: Language native ad loaded")
        try {
            AnalyticsLogger.logEvent(tracker, "${"language".lowercase()}_native_loaded")
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Log.e("ExceptionCaught", "Exception", e)
        }
        // Forwards the slot's current contents, possibly null, since this class never assigns
        // pendingNativeAd.
        NativeAdPreloader.pendingAdState?.onNativeAdLoaded(NativeAdPreloader.pendingNativeAd)
    }
}
