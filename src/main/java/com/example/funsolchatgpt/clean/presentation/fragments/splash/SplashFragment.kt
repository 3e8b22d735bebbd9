/*
 * Runs the splash screen. On view creation it marks the splash as the current destination, cancels
 * interstitial timers, registers an analytics callback, starts app initialization and swallows
 * back presses. A banner AdView passed to showBannerAd is moved into the banner container once per
 * attach cycle. hideSplashViews hides the banner views and arms a fresh attach. The binding and
 * back callback live only from view creation to onDestroyView, so methods that touch views check
 * the activity, view and binding first. onPause saves the progress value and removes the pending
 * runnable, and onResume restores both.
 */
package com.example.funsolchatgpt.clean.presentation.fragments.splash

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.aski.chatgpt.ai.chatbot.R
import com.aski.chatgpt.ai.chatbot.databinding.FragmentSplashBinding
import com.example.funsolchatgpt.clean.presentation.activity.MainActivity
import com.google.android.gms.ads.AdView
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.CancellationException
import javax.inject.Inject
import unnamed.AnalyticsHelper
import unnamed.AppHelpers
import unnamed.AppInitializer
import unnamed.InterstitialAdManager
import unnamed.NavigationViewModel

@SuppressLint("CustomSplashScreen")
@AndroidEntryPoint
class SplashFragment : Fragment() {
    @Inject
    lateinit var pref:AnalyticsHelper
    private val navViewModel: NavigationViewModel by activityViewModels()
    var progressMax = 1200
    var binding:FragmentSplashBinding? = null
    /**
     * Pending callback on the main handler. onPause removes it and onResume reposts it, and both
     * skip that step while it is null.
     */
    var progressRunnable: Runnable? = null
    val handler by lazy { Handler(Looper.getMainLooper()) }
    /**
     * Progress captured in onPause and written back in onResume.
     */
    private var savedProgress = 0
    /**
     * Lets onResume restore only after a real pause, so the first resume restores nothing.
     */
    private var paused = false
    var progress = 0
    private var isNavigating = false
    private var isCancelled = false
    private var isReady = false
    private var isRestoring = false
    /**
     * Kept so onDestroyView can unregister it.
     */
    private var backCallback: OnBackPressedCallback? = null
    /**
     * While true, showBannerAd attaches the AdView; after that, later calls only hide the loading
     * view. It is set back to true by onViewCreated and hideSplashViews.
     */
    private var bannerNeedsAttach=true
    // Whether the splash banner was left out, and whether one is on screen.
    @JvmField var adSkipped = false
    @JvmField var adShown = false

    // Whether the splash may still touch its views.
    fun isActive() = AppHelpers.isFragmentActive(this)

    // No banner on the splash: its banner views are hidden.
    fun skipBanner() = hideSplashViews()
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentSplashBinding.inflate(layoutInflater)
        return binding?.root
    }
    private fun hideSplashViews() {
        // `!= false` is also true when the activity is null, so a detached fragment returns here
        // too.
        if (activity?.isFinishing != false || activity?.isDestroyed != false) return
        if (view == null || !isAdded) return
        val b = binding ?: return
        b.bannerAdParent.visibility = View.GONE
        b.bannerAdViewContainer.visibility = View.GONE
        b.bannerLoadingAd.visibility = View.GONE
        bannerNeedsAttach=true
    }
    private fun isOnSplashScreen(): Boolean {
        if (activity?.isFinishing != false || activity?.isDestroyed != false) return false
        if (view == null || !isAdded) return false
        return navViewModel.currentDestinationId == R.id.splashFragment
    }
    override fun onDestroyView() {
        super.onDestroyView()
        backCallback?.remove()
        backCallback = null
        // Later calls see a null binding and return instead of touching dead views.
        binding = null
    }

    @SuppressLint("MissingPermission", "SourceLockedOrientationActivity")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A newly created view has an empty container, so the banner must be attached again.
        bannerNeedsAttach=true
        MainActivity.currentDestinationId = R.id.splashFragment
        // Clear ad and session state left over from a previous run
        InterstitialAdManager.cancelActiveInterstitialTimers()
        activity?.let {
            AppInitializer.setAnalytics(object : AppInitializer.AnalyticsCallback {
                override fun onStartNow() {}
                override fun onSplashReady() {
                    // The callback may arrive after navigation has left the splash, so the views
                    // are hidden only while it is still current.
                    if (isOnSplashScreen()) {
                        hideSplashViews()
                    }
                }
            })
            AppInitializer.initializeAndProceed(it)
        }
        // An enabled callback with an empty body, so back presses do nothing while the splash view
        // lives.
        backCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                return
            }
        }.also { callback ->
            val owner = if (this.view != null) viewLifecycleOwner else null
            if (owner != null) {
                activity?.onBackPressedDispatcher?.addCallback(
                    owner,
                    callback
                )
            }
        }

    }
    fun showBannerAd(nativadview: AdView) {
        try {
            val b = binding ?: return
            val container = b.bannerAdViewContainer
            if (activity?.isFinishing != false || activity?.isDestroyed != false) return
            if (view == null || !isAdded) return
            if (bannerNeedsAttach) {
                container.visibility = View.VISIBLE
                b.bannerAdParent.visibility = View.VISIBLE
                container.removeAllViews()
                (nativadview.parent as? ViewGroup)?.removeView(nativadview)
                container.addView(nativadview)

                bannerNeedsAttach=false
            }
            b.bannerLoadingAd.visibility = View.GONE
        } catch (e: CancellationException) {
            // Cancellation is rethrown so it keeps propagating. Any other error is only logged.
            throw e

        } catch (e: Throwable) {
            Log.e("ExceptionCaught", "Exception", e)
        }
    }

    override fun onPause() {
        super.onPause()
        paused = true
        savedProgress = progress
        progressRunnable?.let { handler.removeCallbacks(it) }
    }
    override fun onResume() {
        Log.d("checkSPLASHvALUES", "onViewCreated: SPALSH onresume 2112312 ")
        if (paused) {
            progressRunnable?.let {
                progress = savedProgress
                binding?.progressBar?.progress = progress
                // The bar is set back to the saved value, and the runnable resumes after 50 ms.
                handler.postDelayed(it, 50)
            }
            paused = false
        }

        super.onResume()
    }

}
