/*
 * Mirrors the AdMob callbacks for the exit native ad into NativeAdPreloader's exit fields. A
 * failed load clears the loading flag and the cached ad, loads and failures are passed on to
 * exitAdState, and an impression attaches a paid-event listener and then empties the cached ad.
 * Each callback also sends one analytics event; a failure there is logged and swallowed, so the
 * preloader updates still run.
 */
package com.example.audioeditor.ads.new_ad_classes

import unnamed.TaggedCallback

import android.util.Log

import androidx.fragment.app.FragmentActivity

import unnamed.NativeAdPreloader

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError

import java.util.concurrent.CancellationException

import unnamed.AnalyticsLogger

import unnamed.LayoutInflaterContextWrapper

/**
 * Reports the shared exit native ad's lifecycle to NativeAdPreloader's exit slot and logs each
 * event as "<adName lowercased>_native_<event>".
 */
class ExitAdListener(
    private val tracker: LayoutInflaterContextWrapper,
    private val adName: String,
    private val activity: FragmentActivity) : AdListener() {
    override fun onAdFailedToLoad(error: LoadAdError) {
        super.onAdFailedToLoad(error)
        Log.i("native_ad_log", "PreLoadNative onAdFailedToLoad: Exit Native ad failed to load with error: $error")
        // Reset the flag and the slot before notifying exitAdState, so its callback sees no load
        // in progress and no cached ad.
        NativeAdPreloader.exitLoading = false
        NativeAdPreloader.exitNativeAd = null
        NativeAdPreloader.exitAdState?.onNativeAdFailed(error.message)
        try {
            AnalyticsLogger.logEvent(tracker, "${adName.lowercase()}_native_failed")
        } catch (e: CancellationException) {
            // CancellationException is rethrown so coroutine cancellation is not swallowed by the
            // catch-all below.
            throw e
        } catch (e: Throwable) {
            Log.e("ExceptionCaught", "Exception", e)
        }
    }

    override fun onAdClicked() {
        super.onAdClicked()
        Log.i("native_ad_log", "Exit onAdClicked")
        try {
            AnalyticsLogger.logEvent(tracker, "${adName.lowercase()}_native_click")
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Log.e("ExceptionCaught", "Exception", e)
        }
    }

    override fun onAdImpression() {
        super.onAdImpression()
        Log.i("native_ad_log", "Exit onAdImpression")
        // The paid listener is attached only if the slot still holds the ad, so this must run
        // before the slot is cleared below.
        NativeAdPreloader.exitNativeAd?.let {
            it.setOnPaidEventListener(TaggedCallback(23, activity, null))
        }
        try {
            AnalyticsLogger.logEvent(tracker, "${adName.lowercase()}_native_impression")
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Log.e("ExceptionCaught", "Exception", e)
        }
        // The ad is dropped from the slot after its impression, so the slot is empty once the ad
        // has been shown.
        NativeAdPreloader.exitNativeAd = null
    }

    override fun onAdLoaded() {
        super.onAdLoaded()
        Log.i("native_ad_log", "PreLoadNative onAdLoaded: Exit native ad loaded")
        try {
            AnalyticsLogger.logEvent(tracker, "${adName.lowercase()}_native_loaded")
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Log.e("ExceptionCaught", "Exception", e)
        }
        // This listener never assigns exitNativeAd; it forwards whatever the slot holds at this
        // moment, which may be null.
        NativeAdPreloader.exitAdState?.onNativeAdLoaded(NativeAdPreloader.exitNativeAd)
    }
}
