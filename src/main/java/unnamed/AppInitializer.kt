package unnamed

import android.app.Activity
import android.content.Context
import android.util.Log
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object AppInitializer {

    var sdkReady = false
    var keysLoaded = false
    var appInitialized = false
    var activityStarted = false
    var analyticsConfig: AnalyticsCallback? = null

    // The splash listens here for start-up to be far enough along to hide its placeholders.
    interface AnalyticsCallback {
        fun onStartNow()
        fun onSplashReady()
    }

    fun setAnalytics(callback: AnalyticsCallback) {
        analyticsConfig = callback
    }

    // Runs the start-up sequence once, then Remote Config and the ads SDK; once those are done
    // (DispatchingCallable 28) the splash goes on.
    fun initializeAndProceed(activity: Activity) {
        analyticsConfig?.onStartNow()
        scope.launch {
            initializeWithActivity(activity)
            LaunchCoroutineAction(activity.applicationContext, activity, 0).invoke()
        }
    }


    const val initTag = "initializeApp"
    const val initTimeoutMillis = 10_000L
    const val retryDelayMillis = 10_000L

    val ioDispatcher = CoroutineExceptionHandler { _, throwable ->
        Log.e("ExceptionCaught", "Exception", throwable)
    }
    val scope: CoroutineScope = CoroutineScope(Dispatchers.IO + SupervisorJob() + ioDispatcher)

    fun loadKeys() {
        try {
            AppConfig.decryptedValue = AppConfig.decryptAes(
                "",
                ""
            )

            if (AppConfig.cachedToken.isNotEmpty()) {
                AppConfig.decryptAes(AppConfig.cachedToken, "")
            } else {
                AppConfig.decryptAes(
                    "",
                    ""
                )
            }

            if (AppConfig.cachedUserId.isNotEmpty()) {
                AppConfig.decryptAes(AppConfig.cachedUserId, "")
            } else {
                AppConfig.decryptAes(
                    "",
                    ""
                )
            }

            if (AppConfig.cachedRegion.isNotEmpty()) {
                AppConfig.decryptAes(AppConfig.cachedRegion, "")
            } else {
                AppConfig.decryptAes(
                    "",
                    ""
                )
            }

            if (AppConfig.cachedLocale.isNotEmpty()) {
                AppConfig.decryptAes(AppConfig.cachedLocale, "")
            } else {
                AppConfig.decryptAes(
                    "",
                    ""
                )
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Log.e("ExceptionCaught", "Exception", e)
        }
    }

    suspend fun initializeApp(context: Context) {
        try {
            withContext(Dispatchers.IO) {
                AdsConfig.connectBilling(context)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Log.e("ExceptionCaught", "Exception", e)
        }
    }

    suspend fun initializeWithActivity(activity: Activity) {
        // Runs the start-up sequence only once; each step logs its own failure and the next one still runs
        if (!appInitialized) {
            appInitialized = true
            activity.applicationContext?.let { context ->
                try {
                    if (!BillingRegistry.isSetUp) {
                        withContext(Dispatchers.IO) {
                            AdsConfig.setUpConnection(activity)
                        }
                        delay(250)
                    }
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    Log.e("ExceptionCaught", "Exception", e)
                }

                try {
                    withContext(Dispatchers.IO) {
                        AdsConfig.preload(activity)
                    }
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    Log.e("ExceptionCaught", "Exception", e)
                }

                delay(250)

                try {
                    if (!BillingRegistry.isSetUp) {
                        initializeApp(context)
                        delay(250)
                    }
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    Log.e("ExceptionCaught", "Exception", e)
                }

                try {
                    loadKeys()
                    delay(250)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    Log.e("ExceptionCaught", "Exception", e)
                }
            }
        }
    }
}
