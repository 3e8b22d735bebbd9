/*
 * On view creation it logs its appearance, shows the trial switch only to eligible users, routes
 * the purchase and close controls to PremiumWeeklyActions, and installs its own back handler.
 * updateTrialUi fills the prices whenever billing's product details change, and the premium state
 * is watched through CallbackRouter.
 */
package com.example.funsolchatgpt.clean.presentation.fragments.premium

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.aski.chatgpt.ai.chatbot.R
import kotlinx.coroutines.launch
import unnamed.AdsConfig
import unnamed.AnalyticsLogger
import unnamed.AppConfig
import unnamed.BackPressHandler
import unnamed.BillingProducts
import unnamed.CallbackRouter
import unnamed.CheckChangeDispatcher
import unnamed.NavigationViewModel
import unnamed.PremiumWeeklyActions
import unnamed.PremiumWeeklyToggleBinding
import unnamed.SuspendTask2
import unnamed.closePaywall
import unnamed.paywallSource

// Paywall for premium screen types 1 and 2: the weekly plan, with a switch for the free trial on type 2.
class PremiumWeeklyToggleFragment : Fragment() {
    @JvmField
    var binding: PremiumWeeklyToggleBinding? = null

    val viewModel: NavigationViewModel by activityViewModels()

    // The purchase under way is the trial; its event says so.
    @JvmField
    var isSubscribed = false

    // The close controls show; until then back is swallowed.
    @JvmField
    var trialPending = false

    var backCallback: BackPressHandler? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = PremiumWeeklyToggleBinding.inflate(inflater, container)
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding ?: return
        logToggleEvent("weekly_appear")

        // Eligibility decides both visibility and the initial state, so the switch starts on
        // exactly when it is shown; an ineligible user gets a hidden switch that is off, and so
        // the plain weekly price.
        binding.toggleSwitch.visibility = if (isTrialEligible()) View.VISIBLE else View.GONE
        binding.toggleSwitch.isChecked = isTrialEligible()
        // The listener is set after isChecked, so setting the initial state does not fire it.
        binding.toggleSwitch.setOnCheckedChangeListener(CheckChangeDispatcher(this, 1))
        binding.purchaseButton.setOnClickListener { PremiumWeeklyActions(this, 0).invoke() }
        binding.closeLabel.setOnClickListener { PremiumWeeklyActions(this, 1).invoke() }
        binding.closeIcon.setOnClickListener { PremiumWeeklyActions(this, 2).invoke() }

        // In the onboarding flow the close controls follow the remote close mode; later they show at once.
        if (!AppConfig.isBackPressCompleted) {
            viewLifecycleOwner.lifecycleScope.launch { SuspendTask2(binding, this@PremiumWeeklyToggleFragment, 25).invoke(this) }
        } else {
            // The label shows while the icon stays invisible but still takes its layout space.
            trialPending = true
            binding.closeLabel.visibility = View.VISIBLE
            binding.closeIcon.visibility = View.INVISIBLE
        }

        backCallback = BackPressHandler(this, 19).also {
            requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, it)
        }
        // Prices come from billing, possibly after the screen opens.
        BillingProducts.productDetails.observe(viewLifecycleOwner) { updateTrialUi() }
        AdsConfig.premiumState.observe(viewLifecycleOwner) { CallbackRouter(this, 28).invoke(it) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        backCallback?.remove()
        backCallback = null
        binding = null
    }

    fun isTrialEligible(): Boolean {
        val activity = activity ?: return false
        // Both must hold: minLevel is 2 and a weekly trial product is available. A detached
        // fragment is never eligible.
        return AppConfig.minLevel == 2 && AdsConfig.hasWeeklyTrialProduct(activity)
    }

    // The switch picks the offer: on, the free trial then the weekly price; off, the weekly price.
    fun updateTrialUi() {
        val binding = binding ?: return
        val activity = activity ?: return
        val price = AdsConfig.getProductPrice(activity)
        if (binding.toggleSwitch.isChecked) {
            // The price is the same in both branches; only its suffix and the button label follow
            // the switch.
            binding.priceText.text = "$price / ${getString(R.string.week_after_free_3_days_trial)}"
            binding.purchaseButton.text = getString(R.string.continue_for_free)
        } else {
            binding.priceText.text = "$price / ${getString(R.string.week)}"
            binding.purchaseButton.text = getString(R.string.text_continue)
        }
    }

    fun logToggleEvent(name: String) {
        val context = context ?: return
        AnalyticsLogger.logEvent(context, name)
        // Each event is logged twice: for example, weekly_appear with a paywall source S logs
        // weekly_appear and then S_weekly_appear.
        AnalyticsLogger.logEvent(context, paywallSource() + "_" + name)
    }

    fun navigateToPrevious() {
        // Uses the activity's NavController held in the shared NavigationViewModel.
        closePaywall(context, viewModel.navController)
    }
}
