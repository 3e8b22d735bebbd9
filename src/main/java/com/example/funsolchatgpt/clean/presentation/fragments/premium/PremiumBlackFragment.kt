/*
 * Shows a weekly-subscription paywall built on the fragment_premium_black layout. onCreateView
 * checks that every required view exists, builds the binding, and then onViewCreated fills in the
 * price and button labels from isPremiumPurchaseEligibleBlack. It also wires the close and
 * purchase clicks, registers a back callback and LiveData observers, and sets the margins of the
 * close icons. The component plumbing creates the component manager lazily, wraps the host context
 * once, and injects only on the first onAttach. The binding is valid only between onCreateView and
 * onDestroyView, and analytics strings pass through sendAutoEvent, which adds a prefix naming the
 * screen.
 */
package com.example.funsolchatgpt.clean.presentation.fragments.premium

import android.app.Activity
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.aski.chatgpt.ai.chatbot.R
import com.example.funsolchatgpt.clean.presentation.activity.MainActivity
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.AdsConfig
import unnamed.AppConfig
import unnamed.BackPressHandler
import unnamed.BillingProducts
import unnamed.CallbackRouter
import unnamed.ComponentManager
import unnamed.ErrorLogger
import unnamed.FragmentInjector
import unnamed.GeneratedComponentManager
import unnamed.GetContextFix
import unnamed.LayoutInflaterContextWrapper
import unnamed.NavigationViewModel
import unnamed.PremiumBlackBinding
import unnamed.ProductId
import unnamed.SuspendTask2
import unnamed.finishOnboardingFlow
import unnamed.launchPurchaseFlow
import unnamed.CommonUtils
import unnamed.ViewModelFactories
import unnamed.AppHelpers
import unnamed.ViewFinder

class PremiumBlackFragment() : Fragment(), GeneratedComponentManager<kotlin.Any?> {
    /**
     * Stays null if onCreateView finds a missing view, and is cleared in onDestroyView. Every view
     * access goes through binding?., so late callbacks do nothing once the view is gone.
     */
    var binding: PremiumBlackBinding? = null

    /**
     * Scoped to the host activity, so this is the same instance other fragments of that activity
     * get; navigateBack reads its navController.
     */
    val viewModel: NavigationViewModel by activityViewModels()

    /**
     * Variables
     */

    var isVisibleToUser = false

    /**
     * Set to true when BillingProducts.productDetails emits while the view lifecycle is active.
     */
    var isValueOnScreenLoaded = false

    /**
     * Volatile so the unsynchronized first null check in generatedComponent sees a fully published
     * reference.
     */
    @Volatile
    var componentManager: ComponentManager? = null

    /**
     * Created once by initComponentContext and handed out by getContext in place of the host
     * context.
     */
    var componentContext: LayoutInflaterContextWrapper? = null

    /**
     * A new handler is made for each view in onViewCreated and removed and nulled in
     * onDestroyView.
     */
    var backCallback: BackPressHandler? = null

    /**
     * Guards only the creation of componentManager.
     */
    val lockObject = Any()

    /**
     * When true, getContext keeps returning the wrapper even after the host context is gone.
     */
    var contextRetained = false

    /**
     * Both onAttach overloads can run for a single attach, so this flag limits injection to the
     * first call.
     */
    var onAttachInjected = false

    /**
     * Functions
     */
    override fun generatedComponent(): Any? {
        // Double-checked locking: the lock is taken only while no manager exists, and the second
        // check stops two threads from each creating one.
        if (componentManager == null) {
            synchronized(lockObject) {
                if (componentManager == null) {
                    componentManager = ComponentManager(this)
                }
            }
        }
        // The cast cannot fail, because the block above has assigned the field.
        return (componentManager as ComponentManager).generatedComponent()
    }

    override fun getContext(): Context? {
        // Returns null only when there is no host context and contextRetained is false; otherwise
        // it creates the wrapper if needed and returns it.
        if (super.getContext() == null && !contextRetained) {
            return null
        }
        initComponentContext()
        return componentContext
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        initComponentContext()
        injectFragmentOnAttach()
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val contextWrapper = componentContext
        // The wrapper is never rebuilt, so attaching again under a different activity would leave
        // it pointing at the old one; checkState rejects that case with the message shown.
        CommonUtils.checkState(
            contextWrapper == null || ComponentManager.findActivity(contextWrapper) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        initComponentContext()
        injectFragmentOnAttach()
    }

    private fun injectFragmentOnAttach() {
        // The flag is set before the injection call, so a nested onAttach cannot inject a second
        // time.
        if (!onAttachInjected) {
            onAttachInjected = true
            ((generatedComponent() as FragmentInjector).injectComponentViewHandler())
        }
    }

    fun initComponentContext() {
        if (componentContext == null) {
            // Wraps whatever super.getContext() returns at the first attach. contextRetained is
            // computed at the same moment and is not updated later.
            componentContext = LayoutInflaterContextWrapper(super.getContext(), this)
            contextRetained = GetContextFix.isDisabled(super.getContext())
        }
    }

    /**
     * The default factory is passed through ViewModelFactories, so view models obtained through it
     * come from that wrapped factory.
     */
    override val defaultViewModelProviderFactory get() =
        ViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        // Clones the inflater with a wrapper bound to this fragment, so onCreateView receives an
        // inflater tied to that wrapper and not to the plain host.
        return inflater.cloneInContext(LayoutInflaterContextWrapper(inflater, this))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        val rootView = inflater.inflate(R.layout.fragment_premium_black, container, false)

        // All of these IDs must be present, although only five of them end up in the binding.
        val requiredIds = arrayOf(
            R.id.crossIconBarrier,

            R.id.featureOneDescription,
            R.id.featureOneHeading,
            R.id.featureOneIcon,

            R.id.featureThreeDescription,
            R.id.featureThreeHeading,
            R.id.featureThreeIcon,

            R.id.featureTwoDescription,
            R.id.featureTwoHeading,
            R.id.featureTwoIcon,

            R.id.headingTextOne,
            R.id.headingTextTwo,

            R.id.premiumCrossLeft,
            R.id.premiumCrossRight,
            R.id.premiumMessage,

            R.id.priceText,
            R.id.purchaseButton,
            R.id.unlockUnlimitedMessage
        )

        var missing: String? = null
        // Stops at the first missing ID, logs its resource name and returns null. With no view,
        // the fragment manager never calls onViewCreated and binding stays null.
        for (id in requiredIds) {
            if (ViewFinder.findChildViewById(id, rootView) == null) {
                missing = rootView.resources.getResourceName(id)
                ErrorLogger.logError("Missing required view with ID: $missing")
                return null
            }
        }

        // Assumes that the layout root is a ConstraintLayout; any other root makes this cast
        // throw.
        val layout = rootView as ConstraintLayout
        binding = PremiumBlackBinding(
            layout,
            ViewFinder.findChildViewById(R.id.headingTextOne, rootView) as TextView,
            ViewFinder.findChildViewById(R.id.premiumCrossLeft, rootView) as ImageView,
            ViewFinder.findChildViewById(R.id.premiumCrossRight, rootView) as ImageView,
            ViewFinder.findChildViewById(R.id.priceText, rootView) as TextView,
            ViewFinder.findChildViewById(R.id.purchaseButton, rootView) as TextView
        )

        return layout
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Sends three appear events; sendAutoEvent also sends a second, screen-prefixed copy of
        // its value.
        sendAutoEvent("weekly_black_appear")
        AppHelpers.shareText(this@PremiumBlackFragment, "premium_appear")
        AppHelpers.openLinkExternal(this@PremiumBlackFragment, "prem_weekly_black")

        //those events is for user who has trial for this subscription and who doesn't
        if (isPremiumPurchaseEligibleBlack()) {
            sendAutoEvent("week_black_trial_exist")
        } else {
            sendAutoEvent("week_black_trial_not_exist")
        }

        // Before onboarding completes, SuspendTask2 runs in the view lifecycle scope, which is
        // cancelled with the view. Otherwise the left close icon is shown, the right one is
        // hidden, and isVisibleToUser becomes true.
        binding?.let { binding ->
            if (!AppConfig.isBackPressCompleted) {
                // viewLifecycleOwner throws when there is no view, so the owner is read only when
                // view is non-null.
                val owner = if (this.view != null) viewLifecycleOwner else null
                owner?.lifecycleScope?.launch {
                    SuspendTask2(binding, this@PremiumBlackFragment, 24).invoke(this)
                }
            } else {
                isVisibleToUser = true
                binding.premiumCrossLeft.visibility = View.VISIBLE
                binding.premiumCrossRight.visibility = View.INVISIBLE
            }
        }

        // Builds "price / suffix". For a price of 4.99 the result is "4.99 / " followed by
        // week_after_free_3_days_trial when eligible, and by week otherwise. A failed lookup
        // leaves the suffix empty, as in "4.99 / ".
        try {
            binding?.apply {
                activity?.let { fragmentActivity ->
                    val priceCLocalized = AdsConfig.getProductPrice(fragmentActivity)

                    val aboutTxt: String

                    if (isPremiumPurchaseEligibleBlack()) {
                        val string = context?.let {
                            try {
                                it.getString(R.string.week_after_free_3_days_trial)
                            } catch (e: CancellationException) {
                                throw e
                            } catch (e: Throwable) {
                                Log.e("ExceptionCaught", "Exception", e)
                                ""
                            }
                        } ?: ""

                        aboutTxt = "$priceCLocalized / $string"
                    } else {
                        aboutTxt = "$priceCLocalized / ${getString(R.string.week)}"
                    }

                    priceText.text = aboutTxt
                }
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Log.e("ExceptionCaught", "Exception", e)
        }
        binding?.apply {
            // The label is continue_for_free when eligible and text_continue otherwise. It falls
            // back to an empty string when context is null or the lookup throws.
            purchaseButton.text = if (isPremiumPurchaseEligibleBlack()) {
                context?.let {
                    try {
                        it.getString(R.string.continue_for_free)
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Throwable) {
                        Log.e("ExceptionCaught", "Exception", e)
                        ""
                    }
                } ?: ""
            } else {
                context?.let {
                    try {
                        it.getString(R.string.text_continue)
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Throwable) {
                        Log.e("ExceptionCaught", "Exception", e)
                        ""
                    }
                } ?: ""
            }
        }
        try {
            binding?.apply {
                // Color.parseColor throws on a malformed string. If the first call fails, neither
                // color is applied; if only the second fails, the heading color has already been
                // set.
                headingTextOne.setTextColor(Color.parseColor(AppConfig.accentColorSecondary))
                purchaseButton.backgroundTintList =
                    ColorStateList.valueOf(Color.parseColor(AppConfig.accentColor))
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Log.e("ExceptionCaught", "Exception", e)
        }

        binding?.apply {

            // Both close icons behave the same: they clear isVisibleToUser and then call
            // navigateBack.
            AppConfig.setOnSafeClickListener(premiumCrossRight) {
                isVisibleToUser = false

                navigateBack()
            }
            AppConfig.setOnSafeClickListener(premiumCrossLeft) {
                isVisibleToUser = false

                navigateBack()
            }

            AppConfig.setOnSafeClickListener(purchaseButton) {
                // The eligible path clears isVisibleToUser and passes true. The other path sends
                // week_black_continue_pressed, leaves isVisibleToUser unchanged and passes false.
                if (isPremiumPurchaseEligibleBlack()) {
                    this@PremiumBlackFragment.isVisibleToUser = false
                    launchPurchaseFlow(ProductId.WEEKLY, this@PremiumBlackFragment, true)
                } else {
                    sendAutoEvent("week_black_continue_pressed")
                    launchPurchaseFlow(ProductId.WEEKLY, this@PremiumBlackFragment, false)
                }
            }
        }

        // Bound to the view lifecycle owner below, so the dispatcher detaches it when the view is
        // destroyed; onDestroyView also removes it explicitly.
        backCallback = BackPressHandler(this, 17)

        val callbackOwner = if (this.view != null) viewLifecycleOwner else null
        callbackOwner?.let { owner ->
            backCallback?.let { callback ->
                activity?.onBackPressedDispatcher?.addCallback(owner, callback)
            }
        }

        val observerOwner = if (this.view != null) viewLifecycleOwner else null
        observerOwner?.let {
            // Both observers stop when the view is destroyed. Each premiumState value is passed to
            // a new CallbackRouter.
            BillingProducts.productDetails.observe(it) {
                isValueOnScreenLoaded = true
            }
            AdsConfig.premiumState.observe(it) { premium -> CallbackRouter(this, 26).invoke(premium) }
        }

        try {
            binding?.apply {
                context?.let {
                    val dpValue = it.resources.getDimensionPixelSize(R.dimen._10sdp)

                    // The top margin is the larger of marginDp (13 when sharedState is null) and
                    // _10sdp in pixels. If _10sdp is 27 px, a marginDp of 13 gives 27 and a
                    // marginDp of 40 gives 40.
                    var computedMargin = MainActivity.sharedState?.marginDp ?: 13
                    if (computedMargin < dpValue) {
                        computedMargin = dpValue
                    }

                    // The two icons receive dpValue in mirrored positions, so each one is inset on
                    // its own outer side.
                    AppHelpers.setMargins(premiumCrossRight, 0, computedMargin, dpValue)

                    AppHelpers.setMargins(premiumCrossLeft, dpValue, computedMargin, 0)
                }
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Log.e("ExceptionCaught", "Exception", e)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        backCallback?.remove()
        backCallback = null
        binding = null
    }

    /**
     * Returns false when there is no activity or when minLevel is not 6; in the else branch a null
     * minLevel also gives false. Only then is the answer taken from hasWeeklyTrialProduct.
     */
    fun isPremiumPurchaseEligibleBlack(): Boolean {
        val fragmentActivity = activity ?: return false
        if (AppConfig.isBackPressCompleted) {
            if (AppConfig.minLevel != 6) {
                return false
            }
        } else {
            val variant = AppConfig.minLevel
            if (variant == null || variant != 6) {
                return false
            }
        }
        return AdsConfig.hasWeeklyTrialProduct(fragmentActivity)
    }

    fun navigateBack() {
        if (AppConfig.isBackPressCompleted) {
            try {
                if (AppHelpers.isFragmentActive(this@PremiumBlackFragment)) {
                    // the languages screen and unknown screens go back to home
                    val destinationId = when (AppConfig.currentFragment) {
                        R.id.newChatFragment -> R.id.newChatFragment
                        R.id.aiTaskResultFragment -> R.id.aiTaskResultFragment
                        R.id.aiTaskQueryFragment -> R.id.aiTaskQueryFragment
                        R.id.artResultFragment -> R.id.artResultFragment
                        else -> R.id.homeFragment
                    }
                    // Read before currentFragment is cleared, because the next line wipes the
                    // value this check needs.
                    val fromArtResult = AppConfig.currentFragment == R.id.artResultFragment
                    AppConfig.currentFragment = null
                    if (fromArtResult) {
                        // Coming from art result, the fragment navigates back through
                        // AppHelpers.navigateBack instead of launching a destination.
                        AppHelpers.navigateBack(this@PremiumBlackFragment, viewModel.navController)
                        return
                    }
                    AppHelpers.launchNavigation(this@PremiumBlackFragment, viewModel.navController, destinationId)
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                Log.e("ExceptionCaught", "Exception", e)
            }
        } else {
            // The controller is captured before the coroutine starts.
            val navController = viewModel.navController
            // Closing the paywall ends the onboarding flow.
            context?.let { finishOnboardingFlow(it) }
            val owner = if (view != null) viewLifecycleOwner else null
            // Without a view the home navigation is skipped, although finishOnboardingFlow has
            // already run.
            owner?.lifecycleScope?.launch(Dispatchers.Main + AppConfig.appScope) {
                AppHelpers.launchNavigation(this@PremiumBlackFragment, navController, R.id.homeFragment)
            }
        }
    }

    fun sendAutoEvent(eventValue: String) {
        // Sends the raw value, then the value with a prefix. Before onboarding completes the
        // prefix is "splash". For newChatFragment, "weekly_black_appear" becomes
        // "Chat_weekly_black_appear", and an unknown screen gives "_weekly_black_appear".
        AppHelpers.shareText(this@PremiumBlackFragment, eventValue)
        AppHelpers.shareText(this@PremiumBlackFragment, 
            if (!AppConfig.isBackPressCompleted) "splash" else when (AppConfig.currentFragment) {
                R.id.homeFragment -> {
                    "home"
                }

                R.id.newChatFragment -> {
                    "Chat"
                }

                R.id.aiTaskResultFragment -> {
                    "AI_Task_Result"
                }

                R.id.aiTaskQueryFragment -> {
                    "AI_Task_Query"
                }

                R.id.languagesFragment -> {
                    "language"
                }

                R.id.artResultFragment -> {
                    "art_result"
                }

                else -> {
                    ""
                }
            } + "_$eventValue"
        )
    }

}
