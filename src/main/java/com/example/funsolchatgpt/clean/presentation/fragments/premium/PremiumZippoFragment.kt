/*
 * Shows a paywall that prices the weekly plan and decides when its close controls may appear.
 * onCreateView keeps the binding. onViewCreated then logs the appear event and wires the three
 * controls to PremiumZippoClickHandler. It also either starts a coroutine for the close controls
 * or shows them at once, registers a back callback, and observes product details and premium
 * state. showPrice runs again on every product-details update, so its text follows billing
 * whenever prices arrive. The binding and back callback exist only between onViewCreated and
 * onDestroyView, which clears both.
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
import unnamed.NavigationViewModel
import unnamed.PremiumZippoBinding
import unnamed.PremiumZippoClickHandler
import unnamed.SuspendTask2
import unnamed.closePaywall
import unnamed.paywallSource

// Paywall for premium screen types 3 and 4: the weekly plan, as the free trial on type 4.
class PremiumZippoFragment : Fragment() {
    /**
     * Nullable because it only exists between onCreateView and onDestroyView; every method that
     * uses it returns early when it is null.
     */
    var binding: PremiumZippoBinding? = null

    /**
     * Scoped to the activity, so navigation uses the same nav controller the activity and its
     * other fragments share.
     */
    val viewModel: NavigationViewModel by activityViewModels()

    // The purchase under way came from the trial paywall; its event says so.
    @JvmField
    var pendingFlag = false

    // The close controls show; until then back is swallowed.
    @JvmField
    var premiumVisible = false

    /**
     * Kept so onDestroyView can remove it explicitly, even though it was also registered with the
     * view lifecycle owner.
     */
    var backCallback: BackPressHandler? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = PremiumZippoBinding.inflate(inflater, container)
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A local non-null copy, so the coroutine below captures the binding of this view and not
        // the field.
        val binding = binding ?: return
        logScreenEvent("zippo_appear")

        // All three controls get the same handler type with this fragment, told apart only by the
        // kind number.
        binding.purchaseButton.setOnClickListener { PremiumZippoClickHandler(this, 0).invoke() }
        binding.closeLabel.setOnClickListener { PremiumZippoClickHandler(this, 1).invoke() }
        binding.closeIcon.setOnClickListener { PremiumZippoClickHandler(this, 2).invoke() }

        // In the onboarding flow the close controls follow the remote close mode; later they show at once.
        if (!AppConfig.isBackPressCompleted) {
            // Runs in the view's lifecycle scope, so it is cancelled with the view and never
            // touches a binding that onDestroyView has dropped.
            viewLifecycleOwner.lifecycleScope.launch { SuspendTask2(binding, this@PremiumZippoFragment, 26).invoke(this) }
        } else {
            premiumVisible = true
            binding.closeLabel.visibility = View.VISIBLE
            // INVISIBLE rather than GONE keeps the icon's space in the layout while it is hidden.
            binding.closeIcon.visibility = View.INVISIBLE
        }

        backCallback = BackPressHandler(this, 20).also {
            requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, it)
        }
        // Prices come from billing, possibly after the screen opens.
        BillingProducts.productDetails.observe(viewLifecycleOwner) { showPrice() }
        // Observed with the view lifecycle, so premium-state changes reach CallbackRouter only
        // while this view exists.
        AdsConfig.premiumState.observe(viewLifecycleOwner) { CallbackRouter(this, 29).invoke(it) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        backCallback?.remove()
        backCallback = null
        // Dropping the binding lets the view hierarchy be freed while the fragment instance stays
        // on the back stack.
        binding = null
    }

    /**
     * Needs minLevel to be exactly 4 and a weekly trial product; for example, minLevel 3 gives
     * false even with a trial product, and so does a detached fragment.
     */
    fun isZippoEligible(): Boolean {
        val activity = activity ?: return false
        return AppConfig.minLevel == 4 && AdsConfig.hasWeeklyTrialProduct(activity)
    }

    fun showPrice() {
        val binding = binding ?: return
        val activity = activity ?: return
        // Both branches use the same price string and differ only in the period suffix and the
        // button label; a price of 4.99 becomes "4.99 / " followed by the trial-week string when
        // eligible.
        val price = AdsConfig.getProductPrice(activity)
        if (isZippoEligible()) {
            binding.priceText.text = "$price / ${getString(R.string.week_after_free_3_days_trial)}"
            binding.purchaseButton.text = getString(R.string.continue_for_free)
        } else {
            binding.priceText.text = "$price / ${getString(R.string.week)}"
            binding.purchaseButton.text = getString(R.string.text_continue)
        }
    }

    /**
     * Logs each event twice, under its own name and with paywallSource() and an underscore in
     * front, e.g. zippo_appear and then source_zippo_appear; nothing is logged while detached.
     */
    fun logScreenEvent(name: String) {
        val context = context ?: return
        AnalyticsLogger.logEvent(context, name)
        AnalyticsLogger.logEvent(context, paywallSource() + "_" + name)
    }

    /**
     * The context is passed as it is, and it may be null once the fragment is detached.
     */
    fun navigateToNextScreen() {
        closePaywall(context, viewModel.navController)
    }
}
