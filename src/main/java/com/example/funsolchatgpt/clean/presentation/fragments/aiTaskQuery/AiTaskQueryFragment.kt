/*
 * Collects the input for one AI writing task. It shows a heading and hint that depend on the
 * selected task type and offers tone chips, and it checks the typed text before handing it to
 * AiArtPromptCoroutine. Views are reached only through the nullable binding, which exists from
 * onCreateView until onDestroyView, so calls that arrive after the view is gone do nothing.
 * onViewCreated wires the click listeners, restores the text saved in queryViewModel and registers
 * a back-press handler tied to the view lifecycle. For non-premium users with a network, it also
 * sizes the native ad slot and either shows an ad already held by NativeAdPreloader or asks it for
 * one. NativeAdPreloader keeps its listener and request in static fields, so they are reset on
 * every view creation and point at this view's containers; the companion functions close
 * loadingDialog only while the fragment is still attached.
 */
package com.example.funsolchatgpt.clean.presentation.fragments.aiTaskQuery

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.aski.chatgpt.ai.chatbot.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.chip.Chip
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.AdDisplayMode
import unnamed.AdsConfig
import unnamed.AiArtPromptCoroutine
import unnamed.AppConfig
import unnamed.AppHelpers
import unnamed.BackPressHandler
import unnamed.BottomSheetDialog
import unnamed.CallbackRouter
import unnamed.ChatSessionViewModel
import unnamed.ChipCheckListener
import unnamed.DialogBinding
import unnamed.FragmentAiTaskQueryBinding
import unnamed.NativeAdListener
import com.google.android.gms.ads.nativead.NativeAd
import unnamed.NativeAdPreloader
import unnamed.NavigationViewModel
import unnamed.PremiumState
import unnamed.PromptValidator
import unnamed.QueryViewModel

@AndroidEntryPoint
class AiTaskQueryFragment : Fragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so it is null outside that window; every
     * method reads it through binding?.let for that reason.
     */
    var binding: FragmentAiTaskQueryBinding? = null
    /**
     * Activity-scoped view models outlive this fragment's view. That is why the typed text, task
     * type and tone can be read back whenever the view is recreated.
     */
    val queryViewModel: QueryViewModel by activityViewModels()
    val chatViewModel: ChatSessionViewModel by activityViewModels()
    val settingsViewModel: NavigationViewModel by activityViewModels()
    val adViewModel: PromptValidator by activityViewModels()
    /**
     * Read only for isDarkMode, which picks the native border color.
     */
    private val configViewModel: PremiumState by activityViewModels()
    /**
     * Non-null while the blocked-word warning sheet exists. submitQuery returns early while it is
     * set, so repeated taps cannot stack sheets, and the cancel and dismiss listeners set it back
     * to null.
     */
    var promptWarningDialog: BottomSheetDialog? = null
    /**
     * Kept so onDestroyView can remove the handler and a new view can register a fresh one.
     */
    private var backPressedCallback: OnBackPressedCallback? = null
    /**
     * False keeps the tone chip group on a single line. A heading click flips it, and
     * updateToneHeading applies the change.
     */
    var toneExpanded = false

    /**
     * Set to true only when the ad listener receives a non-null ad.
     */
    var nativeAdLoaded = false
    var adRequested = false

    /**
     * Chosen from AppConfig.frequencyA before a load and passed to populateNativeAd when the ad
     * arrives.
     */
    private var adStyle = AdDisplayMode.WITHOUT_MEDIA


    /**
     * Closed and set to null by dismissLoadingDialog, and only while the fragment is attached.
     */
    var loadingDialog: BottomSheetDialog? = null


    /** ---------------------------------
     *  onCreateView
     * ---------------------------------
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentAiTaskQueryBinding.inflate(inflater, container, false)
        return binding?.root
    }

    /**
     * ---------------------------------
     * onDestroyView
     * ---------------------------------
     */
    override fun onDestroyView() {
        super.onDestroyView()

        // Drops the references to the destroyed views; later callbacks then see null and skip
        // their work.
        binding = null
        // The callback is removed and nulled here as well as being bound to the view lifecycle, so
        // the next onViewCreated starts without an old handler.
        backPressedCallback?.remove()
        backPressedCallback = null
    }

    /**
     * ---------------------------------
     * onViewCreated
     * ---------------------------------
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        AppHelpers.shareText(this, "ai_query")
        AppHelpers.openLinkExternal(this, "ai_query")

        // The fragment instance can outlive its view on the back stack, so the ad flags and style
        // are reset each time a view is created.
        nativeAdLoaded = false
        adRequested = false
        adStyle = AdDisplayMode.WITHOUT_MEDIA


        binding?.let { b ->
            AppConfig.setOnSafeClickListener(b.toneOfVoiceHeading) {
                // updateToneHeading switches the chip group between single-line and wrapped layout
                // and changes the arrow after the heading text.
                toneExpanded = !toneExpanded
                updateToneHeading()
            }

            // Setup tone chip group listener
            b.voiceToneChipGroup.setOnCheckedStateChangeListener(ChipCheckListener(this, 1))

            AppConfig.setOnSafeClickListener(b.headingText) { }

            AppConfig.setOnSafeClickListener(b.backButton) {
                // Goes through the dispatcher, so the on-screen back button takes the same path as
                // system back, including the BackPressHandler registered below.
                activity?.onBackPressedDispatcher?.onBackPressed()
            }

            AppConfig.setOnSafeClickListener(b.generateButton) {
                submitQuery()
            }
        }

        // Select the default tone chip
        binding?.funnyChip?.isChecked = true
        // Colors follow queryViewModel.tone, not the checked state of the chips.
        refreshChipColors()

        // Restore the saved query and the texts of the selected task
        binding?.let { b ->
            val ctx = context
            if (ctx != null) {
                // A failure in setText is only logged, so the heading, hint and tone setup below
                // still run.
                val savedQuery = queryViewModel.inputText

                try {
                    b.contentEditText.setText(savedQuery)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    Log.e("ExceptionCaught", "Exception", e)
                }
                b.headingText.text = queryViewModel.getTitle(ctx)
                // The hint is picked by the ordinal of taskType, so this list must follow the
                // declaration order of its constants. For example, ordinal 3 gives the maths
                // question hint, and ordinals 12 and 13 share the friend-name hint. Any ordinal
                // above 20 throws NoWhenBranchMatchedException, so each new task constant needs a
                // branch here.
                b.descriptionText.text = when (queryViewModel.taskType.ordinal) {
                    0 -> getPromptHint(ctx, R.string.any_specific_message_you_would_like_to_reply)
                    1 -> getPromptHint(ctx, R.string.what_is_the_name_of_your_crush)
                    2 -> getPromptHint(ctx, R.string.how_would_you_like_me_to_assist_you_today)
                    3 -> getPromptHint(ctx, R.string.what_is_this_maths_question)
                    4 -> getPromptHint(
                        ctx,
                        R.string.what_is_the_language_your_text_should_be_translated_in
                    )

                    5 -> getPromptHint(ctx, R.string.what_is_the_topic_for_twitter_post)
                    6 -> getPromptHint(ctx, R.string.what_is_the_topic_for_linkedin_post)
                    7 -> getPromptHint(ctx, R.string.what_is_this_linkedin_cover_letter_about)
                    8 -> getPromptHint(ctx, R.string.what_is_the_topic_of_this_appealing_caption)
                    9 -> getPromptHint(ctx, R.string.what_is_the_topic_of_this_facebook_unique_post)
                    10 -> getPromptHint(ctx, R.string.what_is_your_instagram_caption_about)
                    11 -> getPromptHint(ctx, R.string.what_is_the_topic_of_this_youtube_description)
                    12 -> getPromptHint(ctx, R.string.what_is_the_name_of_your_friend)
                    13 -> getPromptHint(ctx, R.string.what_is_the_name_of_your_friend)
                    14 -> getPromptHint(ctx, R.string.any_specific_thing_you_would_like_to_complement)
                    15 -> getPromptHint(ctx, R.string.tell_the_topic_of_this_essay)
                    16 -> getPromptHint(ctx, R.string.what_should_be_rewritten_paste_it_here_please)
                    17 -> getPromptHint(ctx, R.string.fill_in_the_text_that_should_be_checked_programmatically)
                    18 -> getPromptHint(ctx, R.string.write_the_topic_for_book_recommendation)
                    19 -> getPromptHint(ctx, R.string.which_programmatic_function_is_this)
                    20 -> getPromptHint(ctx, R.string.fill_in_the_chemical_equation_you_want_balanced)
                    else -> throw NoWhenBranchMatchedException()
                }

                // Tasks without a tone selection hide the tone chips and their heading
                val line2Visible = when (queryViewModel.taskType.ordinal) {
                    // Ordinals 3, 4, 19 and 20 are the maths, translation, function and chemical
                    // equation tasks, judging by their hints; for these both tone views are
                    // hidden.
                    3, 4, 19, 20 -> false
                    else -> true
                }
                b.voiceToneChipGroup.isVisible = line2Visible
                b.toneOfVoiceHeading.isVisible = line2Visible
            }
        }
        // Registered with viewLifecycleOwner, so the dispatcher drops the callback when the view
        // is destroyed.
        backPressedCallback = BackPressHandler(this, 3)
        // viewLifecycleOwner throws when there is no view, so the owner is only read once
        // getView() is non-null.
        val owner = if (getView() != null) viewLifecycleOwner else null
        if (owner != null) {
            backPressedCallback?.let {
                activity?.onBackPressedDispatcher?.addCallback(owner, it)
            }
        }
        // Applies the collapsed state, a single line with a down arrow, because toneExpanded
        // starts as false.
        updateToneHeading()

        // --- Native ad handling ---
        binding?.let { b ->
            val adContainer = b.admobNativeContainer
            val nativeLayout = b.nativeContainer
            val adLayout = b.adLayout

            // Premium users skip the whole block and fall through to hiding adLayout at the end.
            if (!AdsConfig.isPremium) {
                // Avoid issues in no-internet scenario
                val hasInternet = try {
                    val cm = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
                    val network = cm?.activeNetwork
                    val caps = network?.let { cm.getNetworkCapabilities(it) }
                    // Counts as online only when the active network reports a Wi-Fi, cellular or
                    // Ethernet transport. No service, no active network or any exception gives
                    // false, and the ad slot is then hidden.
                    caps?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true ||
                            caps?.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) == true ||
                            caps?.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) == true
                } catch (e: Exception) {
                    false
                }

                // A value of 0 turns the ad off. 3 means media, 2 means the small style, and any
                // other non-zero value means the plain style without media.
                val adType = AppConfig.frequencyA
                if (hasInternet && adType != 0 && !adRequested) {
                    if (nativeAdLoaded) {
                        adLayout.visibility = View.VISIBLE
                        return
                    }

                    val mode = when (adType) {
                        3 -> AdDisplayMode.WITH_MEDIA
                        2 -> AdDisplayMode.WITHOUT_MEDIA_SMALL_3A
                        else -> AdDisplayMode.WITHOUT_MEDIA
                    }
                    adStyle = mode
                    // applyAdSizes sets the container sizes for the chosen mode before any ad is
                    // placed. requestLayout then makes the new sizes take effect.
                    val nativeBorder = b.nativeBorder
                    binding?.let { current ->
                        context?.let { ctx ->
                            NativeAdPreloader.applyAdSizes(ctx, nativeLayout, adContainer, nativeBorder, mode)
                        }
                        current.root.requestLayout()
                    }

                    // Apply native border color/visibility from config
                    binding?.nativeBorder?.let { border ->
                        if (AppConfig.showInterstitial) {
                            val hex = if (configViewModel.isDarkMode()) {
                                AppConfig.textColorLight
                            } else {
                                AppConfig.textColorDark
                            }
                            // A blank color string keeps the tint from the layout.
                            if (hex.isNotBlank()) {
                                border.backgroundTintList = ColorStateList.valueOf(Color.parseColor(hex))
                            }
                            border.visibility = View.VISIBLE
                        } else {
                            border.visibility = View.GONE
                        }
                    }

                    try {
                        // Clears ad views left from an earlier load so the new ad does not sit
                        // beside an old one. A failure is only logged.
                        adContainer.removeAllViews()
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Throwable) {
                        Log.e("ExceptionCaught", "Exception", e)
                    }

                    // The loading placeholder stays visible until the listener either fills the
                    // slot or hides it.
                    nativeLayout.visibility = View.VISIBLE
                    b.loadingAd.visibility = View.VISIBLE
                    adLayout.visibility = View.VISIBLE

                    // The preloader's state is shared across screens. Resetting the listener,
                    // pending request and state keeps an earlier screen's listener from receiving
                    // this load into views that no longer exist.
                    NativeAdPreloader.innerAdState = null
                    NativeAdPreloader.pendingRequest = null
                    NativeAdPreloader.innerListener = null
                    if (binding != null) {
                        val host = activity
                        if (host != null) {
                            // The listener captures host, nativeLayout and adContainer from this
                            // view.
                            NativeAdPreloader.innerListener = object : NativeAdListener {
                                override fun onNativeAdLoaded(ad: NativeAd?) {
                                    if (ad != null) {
                                        nativeAdLoaded = true
                                        NativeAdPreloader.populateNativeAd(host, ad, nativeLayout, adContainer, adStyle, AppConfig.primaryColor, CallbackRouter(this@AiTaskQueryFragment, 5))
                                    } else {
                                        // A null ad is handled the same way as a failed load: the
                                        // ad slot is hidden.
                                        hideAdContainer()
                                    }
                                }

                                // hideAdContainer checks that the fragment is still attached,
                                // because this callback may arrive after the view is destroyed.
                                override fun onNativeAdFailed(message: String?) = hideAdContainer()
                            }
                            val adId = AppConfig.bannerAdUnitId
                            val loadedAd = NativeAdPreloader.innerNativeAd
                            val availableAd = loadedAd ?: NativeAdPreloader.innerNativeAd
                            // When the preloader already holds an ad, it is delivered through the
                            // listener at once and no new request is made.
                            if (availableAd != null) {
                                NativeAdPreloader.innerListener?.onNativeAdLoaded(
                                    loadedAd ?: NativeAdPreloader.innerNativeAd
                                )
                                return
                            }
                            // While a load is already running, a preload call is stored in
                            // pendingRequest instead of starting a second load.
                            if (NativeAdPreloader.innerLoading) {
                                NativeAdPreloader.pendingRequest = {
                                    NativeAdPreloader.preloadInnerAd(host, adId, "AiTaskQuery")
                                }
                                return
                            }
                            if (loadedAd != null) {
                                NativeAdPreloader.innerListener?.onNativeAdLoaded(loadedAd)
                                return
                            }
                            // Otherwise a new load starts with bannerAdUnitId and the
                            // "AiTaskQuery" label.
                            NativeAdPreloader.preloadInnerAd(host, adId, "AiTaskQuery")
                            return
                        }
                    }
                    // Reached only when binding or activity is null; the loading views set above
                    // stay as they are.
                    return
                }
            }

            // Reached for premium users, when offline, when frequencyA is 0 or when adRequested is
            // set.
            adLayout.visibility = View.GONE
        }
    }

    /**
     * Returns an empty string when the lookup throws, so the description becomes blank instead of
     * crashing the screen.
     */
    private fun getPromptHint(context: Context, resId: Int): String {
        try {
            return context.getString(resId)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Log.e("ExceptionCaught", "Exception", e)
        }
        return ""
    }

    /**
     * ---------------------------------
     * hideAdContainer
     * ---------------------------------
     */
    fun hideAdContainer() {
        binding?.let { b ->
            val host = activity
            // Leaves the slot unchanged when the activity is finishing or destroyed, the view is
            // gone or the fragment is detached.
            if (host == null || host.isFinishing || host.isDestroyed || view == null || !isAdded) return@let
            b.adLayout.visibility = View.GONE
        }
    }

      /**
     * ---------------------------------
     * submitQuery
     * ---------------------------------
     */
    fun submitQuery() {
        binding?.let { b ->
            if (!AppHelpers.isFragmentActive(this)) return

            // Trimming means input of only spaces becomes "" and gets the empty-query message.
            val inputText = b.contentEditText.text.toString().trim()
            
            // Validate input text
            if (inputText.isBlank()) {
                AppHelpers.showMessageOnUi(
                    this,
                    AppHelpers.getFragmentString(
                        this@AiTaskQueryFragment,
                        R.string.empty_query
                    )
                )
                return
            }
            
            // Check for blocked words
            val containsBadWord = AppConfig.blockedWords.any { badWord ->
                inputText.contains(badWord, ignoreCase = true)
            }
            if (containsBadWord) {
                // If query contains inappropriate content, show warning and stop processing
                if (!AppHelpers.isFragmentActive(this)) return
                // At most one warning sheet at a time; the cancel and dismiss listeners below make
                // room for the next one.
                if (promptWarningDialog != null) return
                val ctx = context ?: return  // If context is null, stop processing
                promptWarningDialog = BottomSheetDialog(ctx, R.style.CustomAlertDialog)
                AppHelpers.shareText(this, "ai_query_prompt_warning_sheet")
                // Configure the dialog
                val dialogBinding = DialogBinding.inflate(LayoutInflater.from(ctx))
                promptWarningDialog?.window?.setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                promptWarningDialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                val behavior = promptWarningDialog?.behavior
                // Opened expanded so the whole warning is visible without dragging.
                behavior?.state = BottomSheetBehavior.STATE_EXPANDED
                promptWarningDialog?.setContentView(dialogBinding.root)
                promptWarningDialog?.setCancelable(true)
                // Both the cancel and dismiss paths clear the field, because either one can end
                // the sheet.
                promptWarningDialog?.setOnCancelListener { promptWarningDialog = null }
                promptWarningDialog?.setOnDismissListener { promptWarningDialog = null }
                // Add click listener to the dismiss button
                AppConfig.setOnSafeClickListener(dialogBinding.actionButton) {
                    // Close the warning dialog
                    promptWarningDialog?.dismiss()
                }

                try {
                    // Attachment is checked again just before show, and a failed show is only
                    // logged.
                    if (AppHelpers.isFragmentActive(this)) promptWarningDialog?.show()
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    Log.e("ExceptionCaught", "Exception", e)
                }
                // A blocked query never reaches the coroutine below.
                return
            }

            // When AppHelpers.getViewLifecycle returns null, nothing is launched and the method
            // returns.
            AppHelpers.getViewLifecycle(this)?.let { owner ->
                // Hand the query over on the main thread
                owner.lifecycleScope.launch(Dispatchers.Main + AppConfig.appScope) {
                    // Receives this fragment, the trimmed text and 3, and is invoked with the
                    // launched coroutine's scope.
                    AiArtPromptCoroutine(this@AiTaskQueryFragment, inputText, 3).invoke(this)
                }
            } ?: return

        }
    }

    /**
     * Recolors every chip from queryViewModel.tone, so chip tags must hold the same strings as the
     * tone values. A chip with a null tag compares as the string "null".
     */
    fun refreshChipColors() {
        binding?.let { b ->
            val chipGroup = b.voiceToneChipGroup
            for (i in 0 until chipGroup.childCount) {
                // Children that are not Chip instances are skipped.
                val chip = chipGroup.getChildAt(i) as? Chip
                if (chip != null) {
                    // The selected tone chip is drawn with inverted colors
                    val selected = chip.tag.toString() == queryViewModel.tone
                    val textColorRes = if (selected) R.color.pureWhiteDayNight else R.color.pureBlackDayNight
                    val backgroundColorRes = if (selected) R.color.pureBlackDayNight else R.color.pureWhiteDayNight
                    // Either color lookup gives null when the context is missing or the lookup
                    // throws, and the chip keeps its current color.
                    val textColor = try {
                        context?.getColor(textColorRes)
                    } catch (e: Exception) {
                        null
                    }
                    if (textColor != null) {
                        chip.setTextColor(textColor)
                    }
                    val background = try {
                        context?.let { ContextCompat.getColorStateList(it, backgroundColorRes) }
                    } catch (e: Exception) {
                        null
                    }
                    if (background != null) {
                        chip.chipBackgroundColor = background
                    }
                }
            }
            // Posted so the relayout runs after the current pass has finished with the new colors.
            chipGroup.post { chipGroup.requestLayout() }
        }
    }

    fun updateToneHeading() {
        binding?.let { b ->
            val heading = b.toneOfVoiceHeading
            val chipGroup = b.voiceToneChipGroup
            // Collapsed means one line; expanded lets the chips wrap.
            chipGroup.isSingleLine = !toneExpanded
            chipGroup.post { chipGroup.requestLayout() }
            // The plain heading is set first, so it stays in place if building the arrow version
            // below throws.
            heading.text = AppHelpers.getFragmentString(this, R.string.tone_of_voice)
            try {
                heading.text = if (toneExpanded) {
                    // An up arrow marks the expanded state; the down arrow in the else branch
                    // marks the collapsed state.
                    AppHelpers.getFragmentString(this, R.string.tone_of_voice) + " \u25b4"
                } else {
                    AppHelpers.getFragmentString(this, R.string.tone_of_voice) + " \u25be"
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                Log.e("ExceptionCaught", "Exception", e)
            }
        }
    }

    companion object {
        /**
         * Returns without launching when there is no view, no activity, a finishing or destroyed
         * activity, or a detached fragment. requireActivity is only reached after activity has
         * been checked for null.
         */
        @JvmStatic
        fun startLifecycleCoroutine(fragment: AiTaskQueryFragment) {
            // Guard against transient view states (close during type/transition)
            val safeOwner = fragment.view
                ?.takeIf {
                    fragment.activity != null &&
                    !fragment.requireActivity().isFinishing &&
                    !fragment.requireActivity().isDestroyed &&
                    fragment.isAdded
                }
                ?.let { fragment.viewLifecycleOwner }
                ?: return

            // Starts on the IO dispatcher but switches to Main, because the dialog must be
            // dismissed on the UI thread.
            safeOwner.lifecycleScope.launch(Dispatchers.IO + AppConfig.appScope) {
                withContext(Dispatchers.Main) {
                    // dismissLoadingDialog checks attachment again, since the fragment's state can
                    // change between the launch and this point.
                    dismissLoadingDialog(fragment)
                }
            }
        }

        @JvmStatic
        fun dismissLoadingDialog(fragment: AiTaskQueryFragment) {
            try {
                val host = fragment.activity
                // When the fragment is detached or its activity is going away, the dialog and its
                // field are left untouched. Any exception from dismiss is only logged.
                if (host == null || host.isFinishing || host.isDestroyed || fragment.view == null || !fragment.isAdded) return
                fragment.loadingDialog?.dismiss()
                fragment.loadingDialog = null
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                Log.e("ExceptionCaught", "Exception", e)
            }
        }
    }


}
