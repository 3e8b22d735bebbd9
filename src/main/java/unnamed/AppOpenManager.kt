/*
 * Shows an app open ad each time the whole app returns to the foreground, except on the first such
 * start. It registers for every activity's lifecycle callbacks to remember the latest non-ad
 * activity, and it observes the process lifecycle so that onStart runs the gating checks and
 * onStop tears down pending work. When an ad is ready, it is shown at once. Otherwise a load is
 * requested, a full-screen black dialog covers the activity, and a Runnable on the main handler
 * re-posts itself every millisecond. That loop ends when an ad becomes available and is shown, or
 * when onStop cancels it.
 */
package unnamed

import android.app.Activity
import android.app.Application
import android.app.Dialog
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.WindowManager
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import com.aski.chatgpt.ai.chatbot.R
import com.example.funsolchatgpt.MyApplication
import com.example.funsolchatgpt.clean.presentation.activity.MainActivity
import com.google.android.gms.ads.AdActivity
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.appopen.AppOpenAd
import java.util.Calendar
import java.util.Date

/**
 * Takes the application, which serves as the context for ad loads and analytics events.
 */
class AppOpenManager (val myApplication: MyApplication) : LifecycleObserver,
    Application.ActivityLifecycleCallbacks {
    /**
     * The last loaded ad, usable only while isAdAvailable also finds loadTime recent enough.
     */
    var appOpenAd: AppOpenAd? = null
    lateinit var loadCallback: AppOpenLoadCallback
    var currentActivity: Activity? = null
    /**
     * Epoch milliseconds of the last load, compared against Date().time; while it is still 0 the
     * ad counts as expired.
     */
    var loadTime: Long = 0

    /**
     * Treated as milliseconds: onStart divides the elapsed time by 1000 before comparing it in
     * seconds.
     */
    var lastShowTime: Long = 0
    /**
     * Set before AppOpenAd.load so that a second request is not issued while one is pending; this
     * class clears it only when load throws.
     */
    var isLoading: Boolean = false

    /**
     * Bound to the main looper, so the polling Runnable and its dialog work run on the UI thread.
     */
    val mainHandler: Handler by lazy { Handler(Looper.getMainLooper()) } // Handler to post delayed message

    /**
     * Holds the polling Runnable; it is removed from mainHandler before each replacement and in
     * onStop, so a stale copy is not left queued.
     */
    var blackScreenTimeout: Runnable? = null
    /**
     * Reset to 0 on each start that passes the gate, and otherwise only logged in this class.
     */
    var adFetchCount = 0

    /**
     * At most one black dialog is kept, because every show path dismisses the previous one first.
     */
    var blackScreenDialog: Dialog? = null
    var adContainer: ConstraintLayout? = null
    var adView: View? = null

    val defaultDelay: Int = 800

    /**
     * Cleared by the first onStart that passes the premium, ads and network checks, and that start
     * shows no ad.
     */
    var isFirstStart = true

    /**
     * Registering in the constructor means activities that already exist are tracked only from
     * their next callback onward.
     */
    init {
        myApplication.registerActivityLifecycleCallbacks(this)
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }


    /**
     * Example: an ad loaded 3 h ago is available, while at 4 h the elapsed 14,400,000 ms fails the
     * strict less-than comparison.
     */
    fun isAdAvailable(): Boolean {
        return appOpenAd != null && wasLoadTimeLessThanHoursAgo(4)
    }


    private fun wasLoadTimeLessThanHoursAgo(numHours: Long): Boolean {
        val dateDifference = Date().time - loadTime
        val numMilliSecondsPerHour: Long = 3600000
        return dateDifference < numMilliSecondsPerHour * numHours
    }

    /**
     * Every callback except onActivityDestroyed stores the activity, so currentActivity is the one
     * with the latest lifecycle event and never an AdActivity.
     */
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        if (activity !is AdActivity) {
            currentActivity = activity // Exclude AdActivity
        }
    }

    override fun onActivityStarted(activity: Activity) {
        if (activity !is AdActivity) {
            currentActivity = activity // Exclude AdActivity
        }
    }

    override fun onActivityResumed(activity: Activity) {
        if (activity !is AdActivity) {
            currentActivity = activity // Exclude AdActivity
        }
    }

    override fun onActivityPaused(activity: Activity) {
        if (activity !is AdActivity) {
            currentActivity = activity // Exclude AdActivity
        }
    }

    override fun onActivityStopped(activity: Activity) {
        if (activity !is AdActivity) {
            currentActivity = activity // Exclude AdActivity
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        if (activity !is AdActivity) {
            currentActivity = activity // Exclude AdActivity
        }
    }

    /**
     * Clears currentActivity whenever any non-ad activity is destroyed, even if another activity
     * was the current one.
     */
    override fun onActivityDestroyed(activity: Activity) {
        if (activity !is AdActivity) {
            currentActivity = null // Exclude AdActivity
        }
    }

    /**
     * Detaches adView from adContainer only when both are non-null.
     */
    fun removeAdView() {
        runSafelyV2 {
            adView?.let { view ->
                adContainer?.removeView(view)
            }
        }
    }

    /**
     * Called before an ad is shown and in onStop; nulling the field lets the next show path build
     * a fresh dialog.
     */
    fun hideBlackScreen() {
        Log.d("AppOpenManager", "Black Screen Hide")
        runSafelyV2 {
            blackScreenDialog?.dismiss()
            blackScreenDialog = null
        }
    }

    /**
     * Fires when the process comes to the foreground, not on each activity start.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {


        // Each return@run leaves only this block, so the onStart logs at the end still run.
        run {
            if (!AdsConfig.isPremium && AppConfig.adsEnabled) {
                val ctx = myApplication.applicationContext ?: return@run


                try {
                    val cm = ctx.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                    val activeNetwork = cm.activeNetwork ?: return@run
                    val caps = cm.getNetworkCapabilities(activeNetwork) ?: return@run

                    // Only Wi-Fi, cellular or Ethernet transports continue; any other transport, a
                    // missing network or missing capabilities, or a thrown exception skips the ad
                    // for this start.
                    when {
                        caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> {

                        }
                        caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> {

                        }
                        caps.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> {

                        }
                        else -> {
                            return@run
                        }
                    }
                } catch (e: Exception) {
                    return@run
                }

                if (isFirstStart) {
                    // Skip the first app start
                    isFirstStart = false
                } else {
                adFetchCount = 0
                Log.d("AppOpenManager", "fetchAndShowAd")
                Log.d("AppOpenManager", "!isPremium ${!AdsConfig.isPremium}")
                Log.d("AppOpenManager", "show_app_open_ad ${AppConfig.adsEnabled}")
                Log.d(
                    "AppOpenManager",
                    "timeDifference ${((Calendar.getInstance().timeInMillis - lastShowTime) / 1000).toInt() > AppConfig.maxAttempts}"
                )
                Log.d("AppOpenManager", "showAppOpenAd $showAppOpenAd")
                Log.d(
                    "AppOpenManager",
                    "!isInterstitialAdShowing ${!InterstitialAdManager.isShowingAd}"
                )

                Log.d("AppOpenManager", "isAppOpenAdShowing $isAppOpenAdShowing")
                // Seconds since lastShowTime must exceed AppConfig.maxAttempts, and with
                // lastShowTime still 0 the difference is the whole epoch in seconds, so that check
                // passes. The ad is also skipped outside MainActivity, on any of the listed
                // destinations, or while an interstitial, a progress state or another app open ad
                // is showing.
                if (
                    !AdsConfig.isPremium &&
                    AppConfig.adsEnabled &&
                    ((Calendar.getInstance().timeInMillis - lastShowTime) / 1000).toInt() > AppConfig.maxAttempts &&
                    showAppOpenAd &&
                    currentActivity is MainActivity &&
                    AppConfig.mainActivityAdsEnabled &&
                    arrayOf(
                        R.id.splashFragment,
                        R.id.premiumFragment,
                        R.id.premiumWeeklyToggleFragment,
                        R.id.premiumZippoFragment,
                        R.id.premiumBlackFragment
                    ).contains(MainActivity.currentDestinationId).not() && !InterstitialAdManager.isShowingAd &&
                    !ProgressStateHolder.isLoading &&
                    !isAppOpenAdShowing
                ) {
                    Log.d("AppOpenManager", "Check A")

                    // Created for each qualifying start and attached to the ad just before show.
                    val fullScreenContentCallback = AppOpenFullScreenCallback(this)

                    // Cancels a Runnable left over from an earlier start before a new one replaces
                    // it.
                    blackScreenTimeout?.let { mainHandler.removeCallbacks(it) }

                    // Repeats the logic of the block below. When it finds no ad, it requests one
                    // if none is loading, rebuilds the dialog and re-posts itself 1 ms later, so
                    // it keeps polling until an ad is available or onStop removes it.
                    blackScreenTimeout = Runnable {
                        Log.d("AppOpenManager", "A: $isLoading $adFetchCount ${isAdAvailable()}")
                        if (isAdAvailable().not()) {
                            Log.d(
                                "AppOpenManager",
                                "A1: $isLoading $adFetchCount ${isAdAvailable()}"
                            )
                            if (!AdsConfig.isPremium && AppConfig.adsEnabled) {
                                if (isAdAvailable()) {
                                    Log.i("AppOpenManager", "fetchAd: ad available")
                                } else if (!isLoading) {
                                    loadCallback = AppOpenLoadCallback(this)
                                    try {
                                        Log.i(
                                            "AppOpenManager",
                                            "fetchAd: Loading App open ad with id " + AppConfig.adUnitIdI
                                        )
                                        isLoading = true

                                        val request = AdRequest.Builder().build()


                                        // Two analytics events are logged for each load request.
                                        logEventSafely(myApplication, "app_open_requested")

                                        myApplication.applicationContext?.let { ctx ->
                                            AnalyticsLogger.logEvent(ctx, "ad_request_app_open")
                                        }

                                        // The result is delivered to AppOpenLoadCallback, which
                                        // was given this manager.
                                        AppOpenAd.load(
                                            /* context = */ myApplication,
                                            /* adUnitId = */ AppConfig.adUnitIdI,
                                            /* adRequest = */ request,
                                            /* loadCallback = */ loadCallback
                                        )
                                    } catch (e: Exception) {
                                        Log.i("AppOpenManager", "fetchAd: $e")

                                        isLoading = false
                                    }
                                } else {
                                    Log.i("AppOpenManager", "fetchAd: Already loading.....")
                                }
                            }


                            Log.d("AppOpenManager", "Black Screen Show")

                            runSafelyV2 {

                                blackScreenDialog?.dismiss()
                                blackScreenDialog = null

                                val params = WindowManager.LayoutParams().apply {
                                    width = WindowManager.LayoutParams.MATCH_PARENT
                                    height = WindowManager.LayoutParams.MATCH_PARENT
                                }

                                // No dialog is created when currentActivity is null, and the apply
                                // block below is then skipped.
                                blackScreenDialog = currentActivity?.let { Dialog(it) }
                                blackScreenDialog?.apply {
                                    setContentView(R.layout.loading_app_open)
                                    setCancelable(false)
                                    window?.apply {
                                        setLayout(
                                            WindowManager.LayoutParams.MATCH_PARENT,
                                            WindowManager.LayoutParams.MATCH_PARENT
                                        )
                                        setBackgroundDrawable(
                                            currentActivity?.getDrawable(R.drawable.black_view)
                                        )
                                    }
                                    show()
                                }
                            }


                            blackScreenTimeout?.let { mainHandler.removeCallbacks(it) }
                            blackScreenTimeout?.let {
                                mainHandler.postDelayed(it, 1L)
                            }
                        } else {
                            // Showing needs an activity; without one the Runnable returns without
                            // re-posting, so polling stops.
                            if (currentActivity != null) {
                                hideBlackScreen()
                                Log.i("AppOpenManager", "show App Open: ")

                                appOpenAd?.fullScreenContentCallback = fullScreenContentCallback
                                appOpenAd?.show(currentActivity!!)
                            }
                        }
                    }.also {
                        blackScreenTimeout = it
                    }
                    Log.d(
                        "AppOpenManager",
                        "A: $isLoading $adFetchCount ${isAdAvailable()}"
                    )


                    // This first check runs immediately, and the Runnable takes over only if no ad
                    // is available yet.
                    if (isAdAvailable().not()) {
                        Log.d("AppOpenManager", "A1: $isLoading $adFetchCount ${isAdAvailable()}")
                        if (!AdsConfig.isPremium && AppConfig.adsEnabled) {
                            if (isAdAvailable()) {
                                Log.i("AppOpenManager", "fetchAd: ad available")
                            } else if (!isLoading) {
                                loadCallback = AppOpenLoadCallback(this)
                                try {
                                    Log.i(
                                        "AppOpenManager",
                                        "fetchAd: Loading App open ad with id " + AppConfig.adUnitIdI
                                    )
                                    // Set before the request so that the polling Runnable sees a
                                    // load in flight and does not start another.
                                    isLoading = true

                                    val request = AdRequest.Builder().build()


                                    logEventSafely(myApplication, "app_open_requested")

                                    myApplication.applicationContext?.let { ctx ->
                                        AnalyticsLogger.logEvent(ctx, "ad_request_app_open")
                                    }

                                    AppOpenAd.load(
                                        /* context = */ myApplication,
                                        /* adUnitId = */ AppConfig.adUnitIdI,
                                        /* adRequest = */ request,
                                        /* loadCallback = */ loadCallback
                                    )
                                } catch (e: Exception) {
                                    Log.i("AppOpenManager", "fetchAd: $e")

                                    isLoading = false
                                }
                            } else {
                                Log.i("AppOpenManager", "fetchAd: Already loading.....")
                            }
                        }
                        Log.d("AppOpenManager", "Black Screen Show")

                        runSafelyV2 {

                            blackScreenDialog?.dismiss()
                            blackScreenDialog = null

                            val params = WindowManager.LayoutParams().apply {
                                width = WindowManager.LayoutParams.MATCH_PARENT
                                height = WindowManager.LayoutParams.MATCH_PARENT
                            }

                            // The dialog is tied to the current activity, cannot be cancelled, and
                            // fills the screen with the black drawable as its window background,
                            // covering the UI while the ad loads.
                            blackScreenDialog = currentActivity?.let { Dialog(it) }
                            blackScreenDialog?.apply {
                                setContentView(R.layout.loading_app_open)
                                setCancelable(false)
                                window?.apply {
                                    setLayout(
                                        WindowManager.LayoutParams.MATCH_PARENT,
                                        WindowManager.LayoutParams.MATCH_PARENT
                                    )
                                    setBackgroundDrawable(
                                        currentActivity?.getDrawable(R.drawable.black_view)
                                    )
                                }
                                show()
                            }
                        }

                        // Starts polling 1 ms later, and the Runnable removes itself the same way
                        // before each re-post.
                        blackScreenTimeout?.let { mainHandler.removeCallbacks(it) }
                        blackScreenTimeout?.let {
                            mainHandler.postDelayed(it, 1L)
                        }
                    } else {
                        // An available ad is shown at once on the current activity, after any
                        // black dialog is dismissed.
                        if (currentActivity != null) {
                            hideBlackScreen()
                            Log.i("AppOpenManager", "show App Open: ")

                            appOpenAd?.fullScreenContentCallback = fullScreenContentCallback
                            currentActivity?.let { activity ->
                                appOpenAd?.show(activity)
                            }
                        }
                    }
                }
            }
            }
        }
        Log.d("AppOpenManager", "onStart")
        Log.d("AppOpenTesting", "onStart")
    }

    /**
     * Runs when the process goes to the background; it stops the polling Runnable and dismisses
     * the dialog, so a pending poll cannot show an ad later.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onStop() {
        blackScreenTimeout?.let { mainHandler.removeCallbacks(it) }
        blackScreenTimeout = null

        hideBlackScreen()
        Log.d("AppOpenManager", "onStop")
    }

    companion object {
        /**
         * Checked by onStart's gate, and while it is true no app open ad is started, whatever the
         * other conditions.
         */
        @JvmField
        var isAppOpenAdShowing: Boolean = false

        /**
         * Another gate in onStart: while it is false, every foreground start skips the ad.
         */
        @JvmField
        var showAppOpenAd: Boolean = true

        /**
         * Routes the event through runSafelyV2, with the application as the context.
         */
        @JvmStatic
        fun logEventSafely(application: MyApplication, event: String) {
            runSafelyV2 {
                AnalyticsLogger.logEvent(application, event)
            }
        }
    }
}
