/*
 * Shows a premium subscription paywall: it inflates and checks the layout, fills trial, price and
 * button texts from AdsConfig, and wires close, buy and manage buttons plus the system back press.
 * Every exit goes through navigateBack, which picks a destination from AppConfig.currentFragment,
 * clears it and navigates through the activity-scoped NavigationViewModel's navController. While
 * AppConfig.isBackPressCompleted is false the screen counts as part of the splash/onboarding flow,
 * which changes event names, back-button visibility and whether PremiumCollector runs. The rest of
 * the class sets up a wrapped context and a lazily created ComponentManager, and failing steps are
 * wrapped in runSafely so errors are logged instead of thrown.
 */
package com.example.funsolchatgpt.clean.presentation.fragments.premium

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.aski.chatgpt.ai.chatbot.R
import java.util.concurrent.CancellationException
import kotlinx.coroutines.launch
import unnamed.AppConfig
import unnamed.AdsConfig
import unnamed.AnalyticsHelper
import unnamed.AnalyticsLogger
import unnamed.AppComponent
import unnamed.ComponentManager
import unnamed.EntryPoint
import unnamed.ErrorLogger
import unnamed.FragmentFeedbackBinding
import unnamed.GeneratedComponentManager
import unnamed.GetContextFix
import unnamed.InterstitialAdManager
import unnamed.PermissionCallback
import unnamed.LayoutInflaterContextWrapper
import unnamed.NavigationViewModel
import unnamed.PremiumCollector
import unnamed.CommonUtils
import unnamed.finishOnboardingFlow
import unnamed.ViewModelFactories
import unnamed.ViewFinder
import unnamed.AppHelpers

class PremiumFragment : Fragment(), GeneratedComponentManager<Any> {

    /**
     * Assigned only in onCreateView after every required view is found; reading it earlier, or
     * after onCreateView returned null, throws.
     */
    lateinit var binding: FragmentFeedbackBinding

    /**
     * Scoped to the activity, so the navController used for leaving this screen is the one shared
     * with the other fragments.
     */
    private val viewModel: NavigationViewModel by activityViewModels()

    /**
     * Kept so onDestroyView can remove it and no back-press handler outlives the view.
     */
    private var backCallback: OnBackPressedCallback? = null

    fun showPremiumScreen() {
        val activity = activity ?: return
        // True only during the splash flow and only when an interstitial is loading or already
        // loaded; otherwise the manager is told not to show one.
        val shouldShowAd =
            !AppConfig.isBackPressCompleted &&
                    (InterstitialAdManager.isLoadingAd ||
                            InterstitialAdManager.interstitialAd != null)

        // The callback passed here navigates back, so leaving the paywall waits for the ad step to
        // finish.
        InterstitialAdManager.showAndLoadWithCapping(activity, shouldShowAd, "Premium", PermissionCallback({
                navigateBack()
            }, 4), 62)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Three events are logged on every view creation; with the splash flow still active the
        // first becomes "prem_splashweekly_trial_appear".
        logPremiumEvent("weekly_trial_appear")
        AppHelpers.shareText(this@PremiumFragment, "premium_appear")
        AppHelpers.openLinkExternal(this@PremiumFragment, "prem_weekly_trial")

        // Each UI step sits in its own runSafely, so a failure in one still lets the next steps
        // run.
        runSafely {
            activity
                ?.let { activity ->
                    binding.accessTv.text =
                        if (AdsConfig.hasWeeklyTrialProduct(activity))
                            // If the context is gone or getString throws, the text falls back to
                            // an empty string instead of failing.
                            context?.let { ctx ->
                                runSafely { ctx.getString(R.string.unlimited_free_access_for_3_days) }
                            } ?: ""
                        else context?.let { ctx ->
                            runSafely { ctx.getString(R.string.unlimited_access) }
                        } ?: ""
                }
        }

        runSafely {
            activity
                ?.let { activity ->
                    binding.buyBtn.text =
                        if (AdsConfig.hasWeeklyTrialProduct(activity))
                            context?.let { ctx ->
                                runSafely { ctx.getString(R.string.try_free_amp_subscribe) }
                            } ?: ""
                        else context?.let { ctx ->
                            runSafely { ctx.getString(R.string.subscribe) }
                        } ?: ""
                }
        }

        // With no trial the label is the price, a space and the per-week string; for a price of
        // "2.99" it reads "2.99 " followed by that string.
        runSafely {
            activity?.let { activity ->
                val price = AdsConfig.getProductPrice(activity)
                val trialAvailable = AdsConfig.hasWeeklyTrialProduct(activity)
                // With a trial the price sits between the free-access string and the weekly
                // string, with single spaces between the three.
                if (trialAvailable) {
                    binding.priceTv.text =
                        getString(R.string.free_access_for_3_days) + " " + price + " " +
                                getString(R.string.weekly)
                } else {
                    binding.priceTv.text = price + " " + getString(R.string.per_week_text)
                }
            }
        }

        // Directions are set explicitly from the resource configuration so these texts and the
        // bottom button row follow right-to-left locales.
        val isRtl = resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL
        binding.vipCustomerSupportTv.textDirection =
            if (isRtl) View.TEXT_DIRECTION_RTL else View.TEXT_DIRECTION_LTR
        binding.tvConditions.textDirection =
            if (isRtl) View.TEXT_DIRECTION_RTL else View.TEXT_DIRECTION_LTR
        binding.tvSubManage.textDirection =
            if (isRtl) View.TEXT_DIRECTION_RTL else View.TEXT_DIRECTION_LTR
        binding.tvCancel.textDirection =
            if (isRtl) View.TEXT_DIRECTION_RTL else View.TEXT_DIRECTION_LTR
        binding.bottomButtons.layoutDirection =
            if (isRtl) View.LAYOUT_DIRECTION_RTL else View.LAYOUT_DIRECTION_LTR

        // Both back icons log "close" and leave the same way; which one is visible is decided at
        // the end of this method.
        AppConfig.setOnSafeClickListener(binding.ivBack2) {
            logPremiumEvent("close")
            navigateBack()
        }

        AppConfig.setOnSafeClickListener(binding.ivBack) {
            logPremiumEvent("close")
            navigateBack()
        }

        AppConfig.setOnSafeClickListener(binding.buyBtn) {
            logPremiumEvent("buy")
            activity?.let { activity ->
                AdsConfig.openBillingActivity(activity)
            }
        }

        // Opens subscription management without logging an event, unlike the other buttons.
        binding.tvSubManage.setOnClickListener {
            activity?.let { activity ->
                AdsConfig.manageSubscriptions(activity)
            }
        }

        binding.tvConditions.setOnClickListener {
            logPremiumEvent("how_it_works")
        }

        // Enabled from creation, so while this view is alive it takes system back presses, logs
        // "back_press" and navigates back.
        backCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                logPremiumEvent("back_press")
                navigateBack()
            }
        }
        // Registering with the view lifecycle owner ties the callback to this view; onDestroyView
        // also removes it explicitly.
        val lifecycleOwner = if (view != null) viewLifecycleOwner else null
        if (lifecycleOwner != null) {
            backCallback?.let { callback ->
                activity?.onBackPressedDispatcher?.addCallback(lifecycleOwner, callback)
            }
        }

        if (activity != null) {
            val premiumOwner = if (getView() != null) viewLifecycleOwner else null
            if (premiumOwner != null) {
                // When premium becomes true, such as after a purchase, the paywall closes itself;
                // false or null values are ignored.
                AdsConfig.premiumState.observe(premiumOwner) { state ->
                    if (state == true)
                        navigateBack()
                }
            }
        }

        // During the splash flow the collector runs in the view's lifecycle scope, so it stops
        // when the view is destroyed.
        if (AppConfig.isBackPressCompleted.not()) {
            val splashOwner = if (getView() != null) viewLifecycleOwner else null
            if (splashOwner != null) {
                splashOwner.lifecycleScope.launch {
                    PremiumCollector(this@PremiumFragment, 8).invoke(this)
                }
            }
        } else {
            // Outside the splash flow the second back icon is shown; INVISIBLE keeps the first
            // icon's space in the layout.
            binding.ivBack2.visibility = View.VISIBLE
            binding.ivBack.visibility = View.INVISIBLE
        }
    }

    fun logPremiumEvent(name: String) {

        // Before the back-press flow completes every event is tagged "splash"; after that the tag
        // comes from the screen that opened the paywall.
        val screenSource = if (!AppConfig.isBackPressCompleted) "splash" else {
            when (AppConfig.currentFragment) {
                R.id.homeFragment -> "home"
                R.id.newChatFragment -> "Chat"
                R.id.aiTaskResultFragment -> "AI_Task_Result"
                R.id.aiTaskQueryFragment -> "AI_Task_Query"
                R.id.languagesFragment -> "language"
                R.id.artResultFragment -> "art_result"
                else -> ""
            }

        }

        // No separator is added, so name "buy" from the home screen gives "prem_homebuy" and from
        // an unmapped screen gives "prem_buy".
        val eventName = "prem_$screenSource$name"
        runSafely {
            // Logging is skipped when the fragment has no context.
            context?.let { AnalyticsLogger.logEvent(it, eventName) }
        }
    }

    /**
     * Returns to the destination recorded in AppConfig.currentFragment, defaulting to home.
     */
    fun navigateBack() {
        // These defaults are only used if the first block runs to completion; any failure there
        // returns before navigating.
        var targetDestination = R.id.homeFragment
        var isArtBackNavigation = false

        runSafely {
            // Because runSafely is inline, this return leaves navigateBack entirely, so an
            // inactive fragment never navigates.
            if (!AppHelpers.isFragmentActive(this@PremiumFragment)) return

            // Closing the paywall ends the onboarding flow.
            if (!AppConfig.isBackPressCompleted) context?.let { finishOnboardingFlow(it) }

            val screenDest = AppConfig.currentFragment

            // The languages screen and unknown screens go back to home
            targetDestination = when (screenDest) {
                R.id.homeFragment -> R.id.homeFragment
                R.id.newChatFragment -> R.id.newChatFragment
                R.id.aiTaskResultFragment -> R.id.aiTaskResultFragment
                R.id.aiTaskQueryFragment -> R.id.aiTaskQueryFragment
                R.id.artResultFragment -> R.id.artResultFragment
                else -> R.id.homeFragment
            }

            // Art results are left by popping the back stack rather than by navigating to the
            // destination.
            isArtBackNavigation = AppConfig.currentFragment == R.id.artResultFragment

            // Clearing it means a second call, such as from a late premium update, falls to the
            // home default.
            AppConfig.currentFragment = null
        } ?: return

        // Successful completion of the block above yields Unit, which is non-null; only a caught
        // failure returns null and stops here.
        runSafely {
            if (isArtBackNavigation) {
                AppHelpers.navigateBack(this@PremiumFragment, viewModel.navController)
            } else
                AppHelpers.launchNavigation(this@PremiumFragment, viewModel.navController, targetDestination)
        }
    }

    /**
     * Guards the one-time component lookup, since either onAttach overload may run.
     */
    private var injected: Boolean = false

    /**
     * Checks that a re-attach uses the same activity as the existing wrapper before creating the
     * wrapper and doing the one-time component lookup.
     */
    @Deprecated("Deprecated in Java")
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val contextWrapper = contextWrapper
        CommonUtils.checkState(
            contextWrapper == null || ComponentManager.findActivity(contextWrapper) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        initContextWrapper()
        if (!injected) {
            injected = true
            // Gets the AnalyticsHelper from the singleton component's provider; the casts throw if
            // the component has another type.
            val databaseModule = generatedComponent() as EntryPoint
            val appComponent = (databaseModule as AppComponent).singletonComponent
            val provider = appComponent.analyticsHelperProvider
            val analyticsHelper = provider.get() as AnalyticsHelper
        }
    }

    /**
     * Set from GetContextFix when the wrapper is created; when true, getContext still returns the
     * wrapper after the base context is gone.
     */
    var isContextReady: Boolean = false
    /**
     * Returns null only when detached and the fix flag is off; otherwise it makes sure the wrapper
     * exists and returns it.
     */
    override fun getContext(): Context? {
        if (super.getContext() == null && !isContextReady) {
            return null
        }
        initContextWrapper()
        return contextWrapper
    }

    /**
     * Lets ViewModelFactories wrap the default factory for view models created through this
     * fragment.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() {
        return ViewModelFactories.getFragmentFactory(
            this,
            super.defaultViewModelProviderFactory
        )
    }

    /**
     * Double-checked locking: the volatile field is read without the lock, and the lock only
     * guards creation, so one ComponentManager is made per fragment.
     */
    override fun generatedComponent(): Any {
        if (componentManager == null) {
            synchronized(componentLock) {
                if (componentManager == null) {
                    componentManager = ComponentManager(this)
                }
            }
        }
        return componentManager!!.generatedComponent()
    }

    /**
     * Created once per fragment from the base context; later calls keep the first wrapper.
     */
    fun initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = LayoutInflaterContextWrapper(super.getContext(), this)
            isContextReady =
                GetContextFix.isDisabled(
                    super.getContext()
                )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without a parent, so the root keeps its own layout parameters and is attached
        // by the fragment system.
        val inflate =
            layoutInflater.inflate(
                R.layout.fragment_premium, null as ViewGroup?, false
            )
        // Updated before each lookup, so when a view is missing it holds the ID that failed and
        // names it in the error log.
        var invalidIndex = R.id.accessTv
        (ViewFinder.findChildViewById(R.id.accessTv, inflate) as TextView?)?.let { accessTv ->

            invalidIndex = R.id.bgImg
            (ViewFinder.findChildViewById(R.id.bgImg, inflate) as ImageView?)?.let { bgImg ->

                invalidIndex = R.id.bottomButtons
                (ViewFinder.findChildViewById(R.id.bottomButtons, inflate) as LinearLayout?)?.let { bottomButtons ->

                    invalidIndex = R.id.buyBtn
                    (ViewFinder.findChildViewById(R.id.buyBtn, inflate) as Button?)?.let { buyBtn ->

                        invalidIndex = R.id.buyBtnLayout
                        (ViewFinder.findChildViewById(R.id.buyBtnLayout, inflate) as CardView?)?.let { buyBtnLayout ->

                            invalidIndex = R.id.getPremiumTv
                            (ViewFinder.findChildViewById(R.id.getPremiumTv, inflate) as TextView?)?.let { getPremiumTv ->

                                invalidIndex = R.id.items
                                (ViewFinder.findChildViewById(R.id.items, inflate) as LinearLayout?)?.let { items ->

                                    invalidIndex = R.id.ivBack
                                    (ViewFinder.findChildViewById(R.id.ivBack, inflate) as ImageView?)?.let { ivBack ->

                                        invalidIndex = R.id.ivBack2
                                        (ViewFinder.findChildViewById(R.id.ivBack2, inflate) as ImageView?)?.let { ivBack2 ->

                                            invalidIndex = R.id.options
                                            (ViewFinder.findChildViewById(R.id.options, inflate) as LinearLayout?)?.let { options ->

                                                invalidIndex = R.id.priceTv
                                                (ViewFinder.findChildViewById(R.id.priceTv, inflate) as TextView?)?.let { priceTv ->

                                                    invalidIndex = R.id.tvCancel
                                                    (ViewFinder.findChildViewById(R.id.tvCancel, inflate) as TextView?)?.let { tvCancel ->

                                                        invalidIndex = R.id.tvConditions
                                                        (ViewFinder.findChildViewById(
                                                            R.id.tvConditions,
                                                            inflate
                                                        ) as TextView?)?.let { tvConditions ->

                                                            invalidIndex = R.id.tvSubManage
                                                            (ViewFinder.findChildViewById(
                                                                R.id.tvSubManage,
                                                                inflate
                                                            ) as TextView?)?.let { tvSubManage ->

                                                                invalidIndex = R.id.tvSubscriptionText
                                                                (ViewFinder.findChildViewById(
                                                                    R.id.tvSubscriptionText,
                                                                    inflate
                                                                ) as TextView?)?.let { tvSubscriptionText ->

                                                                    invalidIndex = R.id.vipCustomerSupportTv
                                                                    (ViewFinder.findChildViewById(
                                                                        R.id.vipCustomerSupportTv,
                                                                        inflate
                                                                    ) as TextView?)?.let { vipCustomerSupportTv ->

                                                                        binding = FragmentFeedbackBinding(
                                                                            inflate as ScrollView,
                                                                            accessTv,
                                                                            bottomButtons,
                                                                            buyBtn,
                                                                            ivBack,
                                                                            ivBack2,
                                                                            priceTv,
                                                                            tvCancel,
                                                                            tvConditions,
                                                                            tvSubManage,
                                                                            vipCustomerSupportTv
                                                                        )
                                                                        return inflate
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; the view is then not used and binding stays
        // unset.
        ErrorLogger.logError(
            "Missing required view with ID: ".plus(
                inflate.resources.getResourceName(
                    invalidIndex
                )
            )
        )
        // Returning null gives the fragment no view, so onViewCreated does not run for it.
        return null
    }

    /**
     * Clearing the arguments drops what was passed to this screen before the view is torn down.
     */
    override fun onDestroyView() {
        val bundle = arguments
        if (bundle != null) bundle.clear()
        // Removing and nulling the callback keeps back presses from reaching a destroyed view.
        backCallback?.remove()
        backCallback = null
        super.onDestroyView()
    }

    /**
     * Each inflater for this fragment is cloned into a LayoutInflaterContextWrapper so inflated
     * views get the wrapped context.
     */
    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        return inflater.cloneInContext(
            LayoutInflaterContextWrapper(inflater, this)
        )
    }

    /**
     * Runs the same wrapper setup and one-time lookup as the Activity overload, but without the
     * same-activity check.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        initContextWrapper()
        if (!injected) {
            injected = true
            val databaseModule = generatedComponent() as EntryPoint
            val appComponent = (databaseModule as AppComponent).singletonComponent
            val provider = appComponent.analyticsHelperProvider
            val analyticsHelper = provider.get() as AnalyticsHelper
        }
    }

    /**
     * Created lazily by initContextWrapper and returned by getContext.
     */
    var contextWrapper: LayoutInflaterContextWrapper? = null
    /**
     * Volatile so a thread that skips the lock in generatedComponent sees a fully built manager.
     */
    @Volatile
    private var componentManager: ComponentManager? = null
    /**
     * Private lock object used only for creating componentManager.
     */
    private val componentLock = Any()
}

// Runs the block, logging any failure except cancellation; returns null when it failed
private inline fun <T> runSafely(block: () -> T): T? =
    try {
        // Returns the block's value, which may itself be null, so callers cannot tell a null
        // result from a failure.
        block()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        // Any other throwable, including errors, is logged under the "ExceptionCaught" tag and
        // turned into null.
        Log.e("ExceptionCaught", "Exception", e)
        null
    }
