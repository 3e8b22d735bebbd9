/*
 * Loads, caches and shows an app-open ad when the app process comes back to the foreground. The
 * constructor registers the instance for per-activity callbacks, which keep the last non-ad
 * activity in currentActivity, and as a process lifecycle observer whose ON_START handler decides
 * whether to show. The loaded ad and its shown flag live in shared AdState, so fetchAd skips
 * loading while an ad is cached. onStart either shows the cached ad on the main thread or discards
 * a stale one and fetches again. When AdsConfig.isPremium is set, neither loading nor showing
 * happens.
 */
package com.example.funsolchatgpt.ads

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.util.Log

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner

import com.aski.chatgpt.ai.chatbot.R
import com.example.funsolchatgpt.MyApplication
import com.google.android.gms.ads.AdActivity
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd

import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import v4.AppOpenFullScreenCallback
import v4.InterstitialAdManager

import z4.AdState
import unnamed.AdsConfig

class AppOpenManager(val application: MyApplication) :
     LifecycleObserver, Application.ActivityLifecycleCallbacks {

    /**
     * Host for show(); a null value means onStart skips showing.
     */
    var currentActivity: Activity? = null
    /**
     * Epoch milliseconds of the last successful load, and the start of the four-hour age in
     * isAdAvailable; zero until the first load.
     */
    var loadTime: Long = 0
    lateinit var loadCallback: AppOpenAd.AppOpenAdLoadCallback
    /**
     * Compared in onStart against the current time; at zero the elapsed seconds are very large, so
     * the five-second gate passes.
     */
    var lastShownTime: Long = 0

    /**
     * Both registrations happen on construction, so a second instance would register a second
     * observer and show logic would run twice.
     */
    init {
        this.application.registerActivityLifecycleCallbacks(this)
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    fun fetchAd() {
        // A cached ad is never reloaded here, even when stale; onStart clears a stale one before
        // calling this.
        if (AdsConfig.isPremium || AdState.appAd != null)
            return
        if (isAdAvailable()) {
            return
        }
        Log.  i("app_open_ad_log", "fetchAd: Loading AppOpen Ad")
        // On success the ad goes into AdState and loadTime is stamped; a failure only logs,
        // leaving AdState.appAd null.
        loadCallback = object : AppOpenAd.AppOpenAdLoadCallback() {
            override fun onAdLoaded(ad: AppOpenAd) {
                AdState.appAd = ad
                loadTime = Date().time
                Log.i("app_open_ad_log", "onAdLoaded: ")
            }

            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                Log.i("app_open_ad_log", "onAdFailedToLoad: app open ad " + loadAdError.message)
            }
        }

        // The load is asynchronous, so this catch covers only exceptions thrown while starting the
        // request; load errors arrive in onAdFailedToLoad.
        try {
            val request = AdRequest.Builder().build()

            AppOpenAd.load(
                application,
                application.getString(R. string. app_open),
                request,
                AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT,
                loadCallback
            )
        } catch (e : Exception) {
            Log.i("app_open_ad_log", "fetchAd: ${e.message}")
        }
    }

    // An ad counts as available while it is loaded, younger than four hours and not yet shown.
    fun isAdAvailable(): Boolean {
        val numHours = 4L
        // Example: an ad loaded 3h59m ago gives 14,340,000 ms, below 14,400,000, so it is still
        // available.
        val dateDifference: Long = Date().time - loadTime
        val numMilliSecondsPerHour: Long = 3600000L
        return (AdState.appAd != null
                &&  (dateDifference < numMilliSecondsPerHour * numHours)
                && !AdState.adShown)
    }

    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
        // Skipping AdActivity keeps the ad's own full-screen screen from becoming the host of a
        // later show.
        if(activity !is AdActivity){
            currentActivity = activity
        }
    }

    override fun onActivityDestroyed(activity: Activity) {
        // Cleared for any destroyed activity, whether or not it is the one held.
        currentActivity = null
    }

    override fun onActivityPaused(activity: Activity) {
        if(activity !is AdActivity){
            currentActivity = activity
        }
    }

    override fun onActivityResumed(activity: Activity) {
        if(activity !is AdActivity){
            currentActivity = activity
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        if(activity !is AdActivity){
            currentActivity = activity
        }
    }

    override fun onActivityStarted(activity: Activity) {
        if(activity !is AdActivity){
            currentActivity = activity
        }
    }

    override fun onActivityStopped(activity: Activity) {
        if(activity !is AdActivity){
            currentActivity = activity
        }
    }

    @OnLifecycleEvent(Lifecycle. Event .ON_START)
    fun onStart() {
        if (AdsConfig.isPremium) return
        if(!AdsConfig.isPremium && AdState.appAd != null && !AdState.suppressAppOpen) {
            // Both gaps are in whole seconds; for example, a last show 7 s ago and
            // AdState.adShownIn 12 s ago pass the >5 and >10 checks.
            val secondsFromLast = TimeUnit.MILLISECONDS.toSeconds(Calendar.getInstance().timeInMillis - lastShownTime).toInt()
            val adShownInLast = TimeUnit.MILLISECONDS.toSeconds(Calendar.getInstance().timeInMillis - AdState.adShownIn).toInt()

            if (secondsFromLast > 5 && adShownInLast > 10 && !InterstitialAdManager.interstitialCalling) {
                Log.i("app_open_ad_log", "conditions not met")
                if (isAdAvailable() && !AdState.suppressAppOpenShow) {
                    Log.i("app_open_ad_log", "Will show ad.")
                    val fullScreenContentCallback: FullScreenContentCallback =
                        AppOpenFullScreenCallback(this)
                    // Attached before show so the ad's full-screen events reach
                    // AppOpenFullScreenCallback, which is given this manager.
                    AdState.appAd?.setFullScreenContentCallback(fullScreenContentCallback)
                    if (currentActivity != null) {
                        // interstitialCalling is checked again inside the coroutine, so an
                        // interstitial that began in the meantime prevents the app-open ad.
                        CoroutineScope(Dispatchers.Main).launch {
                            if (!InterstitialAdManager.interstitialCalling) {
                                currentActivity?.let { AdState.appAd?.show(it) }
                            }
                        }
                    }
                } else {
                    Log.i("app_open_ad_log", "Can not show ad.")
                    // Clearing an expired or already-shown ad lets fetchAd pass its null check; an
                    // ad blocked only by suppressAppOpenShow stays cached and fetchAd returns at
                    // once.
                    if (!isAdAvailable()) AdState.appAd = null
                    fetchAd()
                }
            }
        }
        Log.i("app_open_ad_log", "onStart")
    }
}
