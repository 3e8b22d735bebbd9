/*
 * Shows a language picker: the stored "lang" preference, or the device language if none is stored,
 * appears as the header, and every other language from LanguageRepository is listed in a
 * RecyclerView whose taps update and save the choice. The same screen also hosts a banner or
 * native ad, chosen from AppConfig.levelA and whether the first-open flow is done, by trading
 * state and callbacks through the shared BannerAdManager and NativeAdPreloader objects. Tapping
 * apply or the header calls showAd, which runs an interstitial and then goes home in the done
 * flow, or goes to the premium screen or home during onboarding. The back icon and system back
 * both call navigateHome; the back callback is tied to the view lifecycle and is also removed in
 * onDestroyView.
 */
package com.example.funsolchatgpt.clean.presentation.fragments.language

import android.content.Context
import android.content.ContextWrapper
import android.content.res.ColorStateList
import android.graphics.Color
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.aski.chatgpt.ai.chatbot.R
import com.google.android.gms.ads.AdView
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.AdDisplayMode
import unnamed.AdLoadedCallback
import unnamed.AdsConfig
import unnamed.AnalyticsHelper
import unnamed.AppConfig
import unnamed.OnboardingScreen
import unnamed.PremiumCollector
import unnamed.BannerAdManager
import unnamed.InterstitialAdManager
import unnamed.LanguageAdapter
import unnamed.LanguageBinding
import unnamed.LanguageItem
import unnamed.LanguageRepository
import unnamed.NativeAdPreloader
import unnamed.NavigationViewModel
import unnamed.PremiumState
import unnamed.AppHelpers
import unnamed.AnalyticsLogger
import unnamed.CallbackRouter
import unnamed.MultiRoleHandler2
import unnamed.PermissionCallback

@AndroidEntryPoint
class LanguageFragment : Fragment() {

    /**
     * When true, loadAd only makes adLayout visible and returns without requesting a new native
     * ad; it is reset to false on each onViewCreated.
     */
    var adShown = false
    /**
     * While true, loadAd hides adLayout instead of loading; it is reset to false on each
     * onViewCreated.
     */
    var adLoading = false
    /**
     * Set by loadAd and read again inside the native ad callback, so the sizes applied on delivery
     * match the mode chosen at request time.
     */
    private var adMode = AdDisplayMode.WITHOUT_MEDIA

    /**
     * Holds every repository language except the selected one; it is rebuilt on view creation and
     * after each new selection, and this same list is handed to the adapter.
     */
    private val otherLanguages by lazy { arrayListOf<LanguageItem>() }
    private val languageAdapterLazy by lazy { LanguageAdapter() }
    private val navViewModel: NavigationViewModel by activityViewModels()
    private val premiumViewModel: PremiumState by activityViewModels()

    @Inject
    lateinit var pref: AnalyticsHelper

    lateinit var binding: LanguageBinding
    private var backCallback: OnBackPressedCallback? = null

    /**
     * Device locale language, used only to tell whether the apply tap kept or changed the
     * language; it falls back to "en" when the stored or device code is not in the repository.
     */
    private var languageCode = "en"
    private var flagRes = R.drawable.us_flag
    private var languageName = "English"
    /**
     * Current choice, persisted under the "lang" key and compared case-insensitively against
     * repository codes.
     */
    private var selectedCode = "en"

    companion object {
        /**
         * Static, so it outlives this fragment instance; when set, the next onViewCreated clears
         * it and goes straight to showAd.
         */
        var reopenPending = false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = LanguageBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This early return skips all setup, so on this path no listeners, back callback, language
        // list or ads are set up for the view.
        if (reopenPending) {
            reopenPending = false
            showAd()
            return
        }

        // The fragment instance can outlive its view, so ad state is reset for each new view.
        adShown = false
        adLoading = false
        adMode = AdDisplayMode.WITHOUT_MEDIA

        // Banner for ad type 1 in the first-open flow, native ad otherwise
        activity?.let {
            // Ads are considered only when online, not premium and levelA is 1, 2 or 3; otherwise
            // both the banner views and the native adLayout are hidden.
            if (isNetworkAvailable() && !AdsConfig.isPremium &&
                (AppConfig.levelA == 1 || AppConfig.levelA == 2 || AppConfig.levelA == 3)
            ) {
                if (AppConfig.levelA == 1 && !AppConfig.isDoneFlow) {
                    val ctx = context
                    val bannerActivity = activity
                    if (ctx != null && bannerActivity != null) {
                        // Premium and network are checked again before the banner area is cleared
                        // and its loading indicator is shown.
                        if (!AdsConfig.isPremium && isNetworkAvailable()) {
                            try {
                                binding.bannerAdViewContainer.removeAllViews()
                            } catch (e: CancellationException) {
                                throw e
                            } catch (e: Throwable) {
                                Log.e("ExceptionCaught", "Exception", e)
                            }
                            binding.bannerAdViewContainer.visibility = View.VISIBLE
                            binding.bannerAdParent.visibility = View.VISIBLE
                            binding.bannerLoadingAd.visibility = View.VISIBLE

                            // With adaptive banners disabled, a cached adaptiveBannerView is shown
                            // if one exists; if none exists, the loading indicator stays visible.
                            if (BannerAdManager.adaptiveBannerDisabled) {
                                BannerAdManager.adaptiveBannerView?.let { adView ->
                                    showBannerAd(adView)
                                }
                            } else {
                                // The handler is registered before any load starts so that a
                                // banner finishing later can reach this fragment.
                                BannerAdManager.adaptiveBannerCallback = MultiRoleHandler2(this@LanguageFragment, 6)

                                // If a banner load is already running, nothing more is started
                                // here and the registered handler is left to receive its result.
                                if (!BannerAdManager.adaptiveBannerLoading) {
                                    // mediumRectangleUnused works as a one-time switch: the first
                                    // pass sets it and loads a banner, later passes hide the
                                    // banner area and fall back to the native ad.
                                    if (!BannerAdManager.mediumRectangleUnused) {
                                        BannerAdManager.mediumRectangleUnused = true
                                        BannerAdManager.loadAdaptiveBannerAd(
                                            bannerActivity,
                                            ctx as ContextWrapper,
                                            AppConfig.adUnitIdC,
                                            "Language",
                                            "banner_ad_log_language"
                                        )
                                    } else {
                                        hideAds()
                                        loadAd()
                                    }
                                }
                            }
                        } else {
                            hideAds()
                        }
                    }
                } else {
                    hideAds()
                    loadAd()
                }
            } else {
                hideAds()
                hideBanner()
            }
        }

        AppHelpers.shareText(this@LanguageFragment, "language_screen_displayed")
        if (AppConfig.isDoneFlow) {
            AppHelpers.shareText(this@LanguageFragment, "language_shown")
        } else {
            AppHelpers.shareText(this@LanguageFragment, "fob_language_shown")
        }
        AppHelpers.openLinkExternal(this@LanguageFragment, "language_fragment")

        // Back button only in the done flow
        if (!AppConfig.isDoneFlow) {
            binding.ivBack.visibility = View.GONE
        } else {
            binding.ivBack.visibility = View.VISIBLE
        }

        binding.ivBack.setOnClickListener {
            navigateHome()
        }

        binding.btnApply1.setOnClickListener {
            // Compares the stored choice with the device language, ignoring case; for example
            // device "fr" with selected "en" logs a changed event.
            logDoneClicked(!selectedCode.equals(languageCode, ignoreCase = true))
            showAd()
        }

        binding.clSelectedLang.setOnClickListener {
            showAd()
        }

        // Enabled from the start, so system back always goes home while this view exists;
        // registering with the view lifecycle owner removes it when the view is destroyed.
        backCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                navigateHome()
            }
        }
        (if (view != null) viewLifecycleOwner else null)?.let { owner ->
            backCallback?.let { callback ->
                activity?.onBackPressedDispatcher?.addCallback(owner, callback)
            }
        }

        try {
            // If this throws, languageCode keeps its previous value, which is "en" on a fresh
            // instance.
            languageCode = Locale.getDefault().language
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Log.e("ExceptionCaught", "Exception", e)
        }
        flagRes = R.drawable.us_flag
        languageName = "English"

        // With nothing stored, the device language is used; for example a device in "de" starts
        // with "de" selected if the repository lists it.
        selectedCode = pref.sharedPreferences.getString("lang", languageCode) ?: languageCode
        otherLanguages.clear()
        var matchedLanguage = false
        for (lang in LanguageRepository.getLanguages()) {
            if (lang.code.equals(selectedCode, ignoreCase = true)) {
                matchedLanguage = true
                break
            }
        }
        // An unknown stored or device code falls back to English for both fields, so the
        // changed/default check compares "en" with "en".
        if (!matchedLanguage) {
            selectedCode = "en"
            languageCode = "en"
        }

        // Splits the repository into the header entry and the list; with ten languages the list
        // gets nine, and if no code matches, the header keeps the English defaults and all ten are
        // listed.
        for (language in LanguageRepository.getLanguages()) {
            if (language.code.equals(selectedCode, ignoreCase = true)) {
                flagRes = language.flagRes
                languageName = language.name
            } else {
                otherLanguages.add(language)
            }
        }

        AppHelpers.loadImageResource(binding.tvFlag, flagRes)
        binding.tvLanguage.text = languageName

        // Set next/done text based on flow
        binding.nextText.text = if (AppConfig.isDoneFlow) {
            AppHelpers.getFragmentString(this@LanguageFragment, R.string.done)
        } else {
            AppHelpers.getFragmentString(this@LanguageFragment, R.string.next)
        }

        // Hide/show done button arrow based on flow
        if (AppConfig.isDoneFlow) {
            binding.doneButtonArrow.visibility = View.GONE
        } else {
            binding.doneButtonArrow.visibility = View.VISIBLE
        }

        context?.let { ctx ->
            binding.recycler.let { rv ->
                rv.layoutManager = LinearLayoutManager(ctx)
                rv.adapter = languageAdapterLazy
                languageAdapterLazy.updateList(otherLanguages)
                // The tap handler compares codes exactly, then logs, saves, updates the header and
                // rebuilds the list so the old choice reappears and the new one is removed.
                languageAdapterLazy.clickCallback = { item ->

                    // Re-fetch content only if selected language is different
                    if (selectedCode != item.code) {
                        logLanguageSelected(item.code)

                        selectedCode = item.code

                        // apply() writes the preference asynchronously; the in-memory selectedCode
                        // is updated first and is what the rest of the screen reads.
                        pref.sharedPreferences.edit().putString("lang", selectedCode).apply()

                        // Update current selected language display
                        binding.tvLanguage.text = item.name
                        AppHelpers.loadImageResource(binding.tvFlag, item.flagRes)

                        otherLanguages.clear()
                        for (lang in LanguageRepository.getLanguages()) {
                            if (!lang.code.equals(selectedCode, ignoreCase = true)) {
                                otherLanguages.add(lang)
                            }
                        }

                        languageAdapterLazy.updateList(otherLanguages)
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Removes the callback explicitly and drops the reference so it cannot run against a
        // destroyed view.
        backCallback?.remove()
        backCallback = null
    }

    // True when a Wi-Fi, cellular or ethernet transport is active
    private fun isNetworkAvailable(): Boolean {
        try {
            // A missing context, no active network or no capabilities count as offline, and any
            // exception is also reported as offline.
            val ctx = context ?: return false
            val manager = ctx.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetwork = manager.activeNetwork ?: return false
            val networkCapabilities = manager.getNetworkCapabilities(activeNetwork) ?: return false
            return networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
        } catch (e: Exception) {
            return false
        }
    }

    fun logDoneClicked(languageChanged: Boolean) {
        // Picks one of four event names: the fob_ prefix marks the onboarding flow, and changed
        // versus default follows the argument.
        val eventName = if (languageChanged) {
            if (!AppConfig.isDoneFlow) "fob_language_changed_done_clicked" else "language_changed_done_clicked"
        } else {
            if (!AppConfig.isDoneFlow) "fob_language_default_done_clicked" else "language_default_done_clicked"
        }
        try {
            context?.let { AnalyticsLogger.logEvent(it, eventName) }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Log.e("ExceptionCaught", "Exception", e)
        }
    }

    fun navigateHome() {
        // Navigation is attempted only while the fragment is active, and failures are logged
        // rather than thrown, so a tap during teardown does nothing visible.
        if (AppHelpers.isFragmentActive(this@LanguageFragment)) {
            try {
                AppHelpers.launchNavigation(this@LanguageFragment, navViewModel.navController, R.id.homeFragment)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                Log.e("ExceptionCaught", "Exception", e)
            }
        }
    }

    fun logLanguageSelected(code: String) {
        // Turns a code into its repository name for the event, using "English" when no code
        // matches; a code whose entry is named "French" logs "language_selected_French".
        var result = "English"
        for (l in LanguageRepository.getLanguages()) {
            if (l.code.equals(code, ignoreCase = true)) {
                result = l.name
                break
            }
        }
        val eventName = "language_selected_$result"
        try {
            context?.let { AnalyticsLogger.logEvent(it, eventName) }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Log.e("ExceptionCaught", "Exception", e)
        }
    }

    fun showAd() {
        // In the done flow the interstitial manager receives a PermissionCallback wrapping
        // navigateHome; no navigation is started here directly.
        if (AppConfig.isDoneFlow) {
            activity?.let { act ->
                InterstitialAdManager.showAndLoadWithCapping(act, false, "Language", PermissionCallback({ navigateHome() }, 4), 126)
            }
        } else {
            // The controller is read before the coroutine starts, and the coroutine is launched
            // only while a view lifecycle owner exists, so it is cancelled with the view.
            val controller = navViewModel.navController
            (if (view != null) viewLifecycleOwner else null)?.let { owner ->
                owner.lifecycleScope.launch(Dispatchers.Main + AppConfig.appScope) {
                    // In the onboarding flow the paywall comes next when the flow lists it.
                    if (!AdsConfig.isPremium && PremiumCollector(requireActivity(), OnboardingScreen.PREMIUM, 6).invoke(null) == true) {
                        // Goes to the premium screen only for non-premium users whose onboarding
                        // flow includes the premium step; otherwise goes home.
                        AppHelpers.navigateToPremium(this@LanguageFragment, R.id.languagesFragment, controller)
                    } else {
                        AppHelpers.launchNavigation(this@LanguageFragment, controller, R.id.homeFragment)
                    }
                }
            }
        }
    }

    fun showBannerAd(adView: AdView) {
        try {
            activity?.let { act ->
                if (!act.isFinishing && !act.isDestroyed && view != null && isAdded) {
                    binding.bannerAdViewContainer.visibility = View.VISIBLE
                    binding.bannerAdParent.visibility = View.VISIBLE
                    binding.bannerAdViewContainer.removeAllViews()
                    binding.bannerLoadingAd.visibility = View.GONE
                    (adView.parent as? ViewGroup)?.removeView(adView)
                    binding.bannerAdViewContainer.addView(adView)
                }
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Log.e("ExceptionCaught", "Exception", e)
        }
    }

    fun hideAds() {
        activity?.let { act ->
            if (!act.isFinishing && !act.isDestroyed && view != null && isAdded) {
                // Hides only the banner area; the native ad area, adLayout, is left alone.
                binding.bannerAdParent.visibility = View.GONE
                binding.bannerAdViewContainer.visibility = View.GONE
                binding.bannerLoadingAd.visibility = View.GONE
            }
        }
    }

    fun hideBanner() {
        activity?.let { act ->
            if (!act.isFinishing && !act.isDestroyed && view != null && isAdded) {
                // Hides the native ad area, adLayout, without touching the banner views.
                binding.adLayout.visibility = View.GONE
            }
        }
    }

    fun loadAd() {
        // Uses the same premium, network and levelA gate as onViewCreated, plus the adLoading
        // flag; failing it hides adLayout.
        if (!AdsConfig.isPremium && isNetworkAvailable() &&
            (AppConfig.levelA == 1 || AppConfig.levelA == 2 || AppConfig.levelA == 3) && !adLoading
        ) {
            if (adShown) {
                binding.adLayout.visibility = View.VISIBLE
                return
            }

            // The done flow always uses WITHOUT_MEDIA; during onboarding levelA 1 or 3 gives
            // WITH_MEDIA and 2 gives WITHOUT_MEDIA.
            adMode = if (AppConfig.isDoneFlow) {
                AdDisplayMode.WITHOUT_MEDIA
            } else if (AppConfig.levelA == 1 || AppConfig.levelA == 3) {
                AdDisplayMode.WITH_MEDIA
            } else {
                AdDisplayMode.WITHOUT_MEDIA
            }

            context?.let { ctx ->
                NativeAdPreloader.applyAdSizes(ctx, binding.nativeContainer, binding.admobNativeContainer, binding.nativeBorder, adMode)
            }
            binding.root.requestLayout()

            // Border tint depends on the theme
            if (AppConfig.showInterstitial) {
                // Dark mode uses the light text color for the border and light mode the dark one;
                // a blank color string leaves the current tint unchanged.
                val isDark = premiumViewModel.isDarkMode()
                val colorCode = if (isDark) AppConfig.textColorLight else AppConfig.textColorDark
                if (colorCode.isNotBlank()) {
                    binding.nativeBorder.backgroundTintList = ColorStateList.valueOf(Color.parseColor(colorCode))
                }
                binding.nativeBorder.visibility = View.VISIBLE
            } else {
                binding.nativeBorder.visibility = View.GONE
            }

            try {
                binding.admobNativeContainer.removeAllViews()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                Log.e("ExceptionCaught", "Exception", e)
            }
            binding.nativeContainer.visibility = View.VISIBLE
            binding.loadingAd.visibility = View.VISIBLE
            binding.adLayout.visibility = View.VISIBLE

            // Clears the delivery callback and deferred load left by any earlier screen before
            // this fragment registers its own.
            NativeAdPreloader.pendingAdState = null
            NativeAdPreloader.pendingLoad = null

            // The callback checks that the fragment is still attached and has a view before it
            // sizes and fills the containers, since delivery can come after the screen is gone.
            activity?.let { act ->
                NativeAdPreloader.pendingAdState = AdLoadedCallback { ad ->
                    if (isAdded && view != null) {
                        if (adMode == AdDisplayMode.WITH_MEDIA) {
                            NativeAdPreloader.applyAdSizes(requireContext(), binding.nativeContainer, binding.admobNativeContainer, binding.nativeBorder, AdDisplayMode.WITH_MEDIA)
                        } else {
                            NativeAdPreloader.applyAdSizes(requireContext(), binding.nativeContainer, binding.admobNativeContainer, binding.nativeBorder, AdDisplayMode.WITHOUT_MEDIA)
                        }
                        binding.root.requestLayout()
                        NativeAdPreloader.populateNativeAd(act, ad, binding.nativeContainer, binding.admobNativeContainer, adMode, AppConfig.primaryColor, CallbackRouter(this@LanguageFragment, 19))
                    }
                }

                val adUnitId = AppConfig.interstitialAdUnitId
                val pendingAd = NativeAdPreloader.pendingNativeAd
                // An ad that has already been preloaded is delivered at once; if a request is
                // still running, a new load is queued to start after it; otherwise a fresh load
                // starts.
                val readyAd = pendingAd ?: NativeAdPreloader.pendingNativeAd

                if (readyAd != null) {
                    NativeAdPreloader.pendingAdState?.onNativeAdLoaded(readyAd)
                } else if (NativeAdPreloader.pendingLoading) {
                    // Load again once the running request finishes
                    NativeAdPreloader.pendingLoad = {
                        NativeAdPreloader.loadNativeAd(act, adUnitId, "Language")
                    }
                } else if (pendingAd != null) {
                    NativeAdPreloader.pendingAdState?.onNativeAdLoaded(pendingAd)
                } else {
                    NativeAdPreloader.loadNativeAd(act, adUnitId, "Language")
                }
            }
        } else {
            // When the gate fails, for example for premium users, offline, or while adLoading is
            // set, the native ad area is hidden.
            binding.adLayout.visibility = View.GONE
        }
    }
}
