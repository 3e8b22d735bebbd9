/*
 * Shows a blocking screen for a device flagged as tampered, and shuts the app down as soon as the
 * screen loses the foreground. onCreate logs the view, sets up the layout, makes the subtitle
 * start an intent from CommonUtils, starts a ShutdownTimer and installs a back handler. onResume
 * turns interstitial ads off while the screen is visible. onPause turns them back on and calls
 * exitApp, so leaving the screen in any way ends the process. The timer and the back callback are
 * the only state this activity owns.
 */
package com.example.funsolchatgpt.clean.presentation.activity

import android.app.ActivityManager
import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import java.util.concurrent.CancellationException
import kotlin.system.exitProcess
import unnamed.AnalyticsLogger
import unnamed.AppConfig
import unnamed.BackPressHandler
import unnamed.CommonUtils
import unnamed.EdgeToEdgeHelper
import unnamed.InterstitialAdManager
import unnamed.LayoutBinding
import unnamed.ShutdownTimer
import unnamed.WindowInsetsHandler

@Suppress("DEPRECATION")
class TamperActivity : AppCompatActivity() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Inflated the first time binding is read, which is the setContentView call in onCreate.
     */
    private val bindingLazy = lazy { LayoutBinding.inflate(layoutInflater) }
    private val binding get() = bindingLazy.value
    private var countDownTimer: CountDownTimer? = null
    private var backPressedCallback: BackPressHandler? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Edge-to-edge mode is enabled before super.onCreate so the window is set up before any
        // content is attached.
        EdgeToEdgeHelper.enable(this)
        super.onCreate(savedInstanceState)
        // Analytics failures are logged and swallowed so they cannot stop the screen from being
        // built. CancellationException is rethrown so that cancellation still propagates.
        try {
            AnalyticsLogger.logScreenView(this, "device_is_tampered")
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Log.e("ExceptionCaught", "Exception", e)
        }
        setContentView(binding.root)
        ViewCompat.setOnApplyWindowInsetsListener(binding.root, WindowInsetsHandler(1))
        AppConfig.setOnSafeClickListener(binding.subtitleView) { v ->
            startActivity(CommonUtils.buildIntent(v.context))
        }
        try {
            // Any earlier timer is cancelled first, so at most one ShutdownTimer is held by this
            // activity.
            cancelTimer()
            countDownTimer = ShutdownTimer(this).start()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Log.e("ExceptionCaught", "Exception", e)
        }
        // Back never navigates away from this screen: BackPressHandler's TamperActivity branch exits the app.
        backPressedCallback = BackPressHandler(this, 22)
        // The callback is registered with this activity as lifecycle owner, and onDestroy also
        // removes it explicitly.
        onBackPressedDispatcher.addCallback(this, backPressedCallback!!)
    }

    override fun onDestroy() {
        super.onDestroy()
        backPressedCallback?.remove()
        backPressedCallback = null
    }

    override fun onResume() {
        super.onResume()
        // The shared ads flag stays false only while this screen is resumed.
        InterstitialAdManager.adsEnabled = false
    }

    override fun onPause() {
        super.onPause()
        // The flag is restored before exitApp so that it is not left false.
        InterstitialAdManager.adsEnabled = true
        exitApp()
    }

    /**
     * Calling this with no timer does nothing, and clearing the field makes repeated calls
     * harmless.
     */
    private fun cancelTimer() {
        try {
            countDownTimer?.cancel()
            countDownTimer = null
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Log.e("ExceptionCaught", "Exception", e)
        }
    }

    /**
     * Closes all app tasks and terminates the process.
     */
    fun exitApp() {
        // The teardown runs in order: stop the timer, finish this task's activities, remove every
        // app task from recents, then end the process. Each step has its own guard, so a failure
        // in one step still lets the later steps run.
        cancelTimer()
        try {
            finishAffinity()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Log.e("ExceptionCaught", "Exception", e)
        }
        try {
            val am = getSystemService(ACTIVITY_SERVICE) as ActivityManager
            val appTasks = am.appTasks
            appTasks?.forEach { it.finishAndRemoveTask() }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Log.e("ExceptionCaught", "Exception", e)
        }
        try {
            exitProcess(DEFAULT_VALUE)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Log.e("ExceptionCaught", "Exception", e)
        }
    }
}
