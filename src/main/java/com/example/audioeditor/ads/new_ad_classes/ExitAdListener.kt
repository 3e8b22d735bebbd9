package com.example.audioeditor.ads.new_ad_classes

import Z6.MetricsHelper

import android.util.Log

import androidx.fragment.app.FragmentActivity

import c4.NativeHelper

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError

import java.util.concurrent.CancellationException

import u2.trackUserAction

import zb.h_2

/**
 * Reports the shared exit native ad's lifecycle to NativeHelper's exit slot and logs each event as
 * "<adName lowercased>_native_<event>".
 */
class ExitAdListener(
    private val tracker: h_2,
    private val adName: String,
    private val activity: FragmentActivity) : AdListener() {
    override fun onAdFailedToLoad(error: LoadAdError) {
        super.onAdFailedToLoad(error)
        Log.i("native_ad_log", "PreLoadNative onAdFailedToLoad: Exit Native ad failed to load with error: $error")
        // Clearing the loading flag before the callback lets a new load start; the stored ad is
        // dropped so no stale ad is shown.
        NativeHelper.isExitLoading = false
        NativeHelper.exitNativeAd = null
        NativeHelper.exitNativeCallback?.l(error.message)
        try {
            tracker.trackUserAction("${adName.lowercase()}_native_failed")
        } catch (e: CancellationException) {
            // Cancellation is rethrown so coroutine cancellation still propagates; any other
            // tracking failure is only logged.
            throw e
        } catch (e: Throwable) {
            Log.e("ExceptionCaught", "Exception", e)
        }
    }

    override fun onAdClicked() {
        super.onAdClicked()
        Log.i("native_ad_log", "Exit onAdClicked")
        try {
            tracker.trackUserAction("${adName.lowercase()}_native_click")
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Log.e("ExceptionCaught", "Exception", e)
        }
    }

    override fun onAdImpression() {
        super.onAdImpression()
        Log.i("native_ad_log", "Exit onAdImpression")
        // Paid impression is recorded only while the ad is still stored, so it counts once per
        // stored ad.
        NativeHelper.exitNativeAd?.let {
            MetricsHelper.trackPaidAdImpression(it, activity)
        }
        try {
            tracker.trackUserAction("${adName.lowercase()}_native_impression")
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Log.e("ExceptionCaught", "Exception", e)
        }
        // Cleared after the impression so the same ad is not shown or counted again.
        NativeHelper.exitNativeAd = null
    }

    override fun onAdLoaded() {
        super.onAdLoaded()
        Log.i("native_ad_log", "PreLoadNative onAdLoaded: Exit native ad loaded")
        try {
            tracker.trackUserAction("${adName.lowercase()}_native_loaded")
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Log.e("ExceptionCaught", "Exception", e)
        }
        // Passes whatever is stored in exitNativeAd, which may be null if nothing set it before
        // this fires.
        NativeHelper.exitNativeCallback?.j(NativeHelper.exitNativeAd)
    }
}
