/*
 * Does the same job as the exit listener, but for NativeAdPreloader's inner slot: innerLoading,
 * innerNativeAd and the innerListener callback. Failures reset the flag and slot before
 * innerListener is told. Impressions attach the paid listener and then empty the slot. Analytics
 * events are named from adName, so adName "Inner" gives "inner_native_click", and an analytics
 * exception is logged without stopping the slot updates.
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

class InnerAdListener(
    private val context: Context,
    private val adName: String,
    private val activity: FragmentActivity) : AdListener() {
    override fun onAdFailedToLoad(error: LoadAdError) {
        super.onAdFailedToLoad(error)
        Log.i("native_ad_log", "PreLoadNative onAdFailedToLoad: Inner Native ad failed to load with error: $error")

        // The flag and slot are cleared first, so innerListener's failure callback sees the reset
        // state.
        NativeAdPreloader.innerLoading = false
        NativeAdPreloader.innerNativeAd = null
        NativeAdPreloader.innerListener?.onNativeAdFailed(error.message)
        try {
            AnalyticsLogger.logEvent(context, "${adName.lowercase()}_native_failed")
        } catch (e: CancellationException) {
            // Rethrown so coroutine cancellation passes through the catch-all Throwable handler.
            throw e
        } catch (e: Throwable) {
            Log.e("ExceptionCaught", "Exception", e)
        }
    }

    override fun onAdClicked() {
        super.onAdClicked()
        Log.i("native_ad_log", "Inner native onAdClicked")
        try {
            AnalyticsLogger.logEvent(context, "${adName.lowercase()}_native_click")
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Log.e("ExceptionCaught", "Exception", e)
        }
    }

    override fun onAdImpression() {
        super.onAdImpression()
        // Runs before innerNativeAd is set to null below; in the other order, the safe call would
        // skip and no paid listener would be attached.
        NativeAdPreloader.innerNativeAd?.let {
            it.setOnPaidEventListener(TaggedCallback(23, activity, null))
        }
        Log.i("native_ad_log", "Inner native onAdImpression")
        try {
            AnalyticsLogger.logEvent(context, "${adName.lowercase()}_native_impression")
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Log.e("ExceptionCaught", "Exception", e)
        }
        // An impression consumes the cached ad, leaving the inner slot empty.
        NativeAdPreloader.innerNativeAd = null
    }

    override fun onAdLoaded() {
        super.onAdLoaded()
        Log.i("native_ad_log", "PreLoadNative onAdLoaded: Inner native ad loaded")
        try {
            AnalyticsLogger.logEvent(context, "${adName.lowercase()}_native_loaded")
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Log.e("ExceptionCaught", "Exception", e)
        }
        Log.i("Apps_flyer_tag", "Inner-NativeHelper loaded")
        // Passes on the slot's current value, which this listener never sets itself and which may
        // be null.
        NativeAdPreloader.innerListener?.onNativeAdLoaded(NativeAdPreloader.innerNativeAd)
    }
}
