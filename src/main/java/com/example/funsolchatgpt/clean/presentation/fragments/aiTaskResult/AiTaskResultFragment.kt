/*
 * Shows a prompt and its AI-generated result, both read from an activity-scoped view model, and
 * lets the user edit and resubmit the prompt, rate, copy or flag the result, and see a native ad
 * below it. The attach hooks, getContext and onGetLayoutInflater wrap the context and run
 * component injection once. onCreateView collects the required views into a PromptViews binding,
 * which later methods read and onDestroyView clears. onViewCreated fills in the text, wires clicks
 * and back handling, and decides whether to load the ad. submitPrompt validates the query, shows a
 * loading state, waits one second, then either runs the request through SuspendTask2 or shows an
 * interstitial through InterstitialAdManager.
 */
package com.example.funsolchatgpt.clean.presentation.fragments.aiTaskResult

import android.app.Activity
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.aski.chatgpt.ai.chatbot.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.progressindicator.CircularProgressIndicator
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.InterstitialAdManager
import unnamed.AdDisplayMode
import unnamed.AdsConfig
import unnamed.AppConfig
import unnamed.AppHelpers
import unnamed.BackPressHandler
import unnamed.ChatBottomSheetDialog
import unnamed.ChatSessionViewModel
import unnamed.CommonUtils
import unnamed.ComponentManager
import unnamed.DialogBinding
import unnamed.ErrorLogger
import unnamed.FragmentInjector
import unnamed.GeneratedComponentManager
import unnamed.GetContextFix
import unnamed.LayoutInflaterContextWrapper
import unnamed.Listener
import unnamed.MessageCountHolder
import unnamed.MessageSender
import unnamed.MultiRoleHandler2
import unnamed.NativeAdPreloader
import unnamed.NavigationViewModel
import unnamed.PremiumState
import unnamed.PromptValidator
import unnamed.PromptViews
import unnamed.QueryViewModel
import unnamed.ResumeCallback
import unnamed.SuspendTask2
import unnamed.ViewFinder
import unnamed.ViewModelFactories

/**
 * Implements GeneratedComponentManager, so generatedComponent lazily builds a ComponentManager and
 * returns its component; both onAttach overloads use it to inject once.
 */
class AiTaskResultFragment : Fragment(), GeneratedComponentManager<Any> {

    /**
     * Context wrapper built once by ensureContextWrapper and returned by getContext; it stays null
     * until the first attach or getContext call.
     */
    private var componentContext: LayoutInflaterContextWrapper? = null
    /**
     * Result of GetContextFix.isDisabled, captured when the wrapper is created; when true,
     * getContext keeps returning the wrapper even after the base context has become null.
     */
    private var contextReady = false
    /**
     * Volatile so the double-checked lock in generatedComponent sees a ComponentManager that
     * another thread has fully created.
     */
    @Volatile
    private var componentManager: ComponentManager? = null
    private val lock = Any()
    /**
     * Set by whichever onAttach overload runs first, so the injection cast is not repeated when
     * both overloads run for one attach.
     */
    private var injected = false

    /**
     * Non-null only between a successful onCreateView and onDestroyView; UI methods read it
     * through safe calls and return or skip when it is null.
     */
    var binding: PromptViews? = null

    /**
     * Taken from the activity's ViewModelStore, so it is shared with other fragments of that
     * activity and outlives this fragment's view; it supplies the title, input text, result and
     * current reaction.
     */
    val resultViewModel: QueryViewModel by createViewModelLazy(QueryViewModel::class, { requireActivity().viewModelStore }, { requireActivity().defaultViewModelCreationExtras }, { requireActivity().defaultViewModelProviderFactory })

    val promptViewModel: NavigationViewModel by createViewModelLazy(NavigationViewModel::class, { requireActivity().viewModelStore }, { requireActivity().defaultViewModelCreationExtras }, { requireActivity().defaultViewModelProviderFactory })
    /**
     * Its settings.hasFreeRequest, together with AdsConfig.isPremium, decides whether a request
     * runs directly or goes through the interstitial path.
     */
    val sharedViewModel: PromptValidator by createViewModelLazy(PromptValidator::class, { requireActivity().viewModelStore }, { requireActivity().defaultViewModelCreationExtras }, { requireActivity().defaultViewModelProviderFactory })
    val aiViewModel: ChatSessionViewModel by createViewModelLazy(ChatSessionViewModel::class, { requireActivity().viewModelStore }, { requireActivity().defaultViewModelCreationExtras }, { requireActivity().defaultViewModelProviderFactory })
    /**
     * Only isDarkMode is read, to choose the tint of the native ad border.
     */
    private val themeViewModel: PremiumState by createViewModelLazy(PremiumState::class, { requireActivity().viewModelStore }, { requireActivity().defaultViewModelCreationExtras }, { requireActivity().defaultViewModelProviderFactory })

    private val lazyProvider = lazy { Any() }
    /**
     * Reset in onViewCreated and then picked from AppConfig.frequencyB before the ad views are
     * sized.
     */
    var mediaMode = AdDisplayMode.WITHOUT_MEDIA

    /**
     * Registered against the view lifecycle owner in onViewCreated and removed in onDestroyView.
     */
    private var backCallback: BackPressHandler? = null

    /**
     * Non-null while the blocked-word warning sheet exists; submitPrompt checks it so a second
     * sheet is never stacked, and the dismiss listener clears it.
     */
    private var promptWarningSheet: ChatBottomSheetDialog? = null

    /**
     * Dismissed and cleared only by dismissLoadingDialog, and only while the activity and view are
     * alive.
     */
    private var loadingDialog: ChatBottomSheetDialog? = null

    var secondaryDialog: ChatBottomSheetDialog? = null

    /**
     * When true, the ad layout is only made visible again instead of requesting a new ad.
     */
    var bannerShown = false
    /**
     * When true, onViewCreated hides the ad layout and skips ad loading.
     */
    var adInProgress = false

    /**
     * Double-checked locking: the outer null check skips the lock once the manager exists, and the
     * inner check stops two threads that both passed the outer check from each creating one.
     */
    override fun generatedComponent(): Any {
        if (componentManager == null) {
            synchronized(lock) {
                if (componentManager == null) {
                    componentManager = ComponentManager(this)
                }
            }
        }
        return componentManager!!.generatedComponent()
    }

    /**
     * Creates the wrapper only on the first call; contextReady is computed at that moment and is
     * not refreshed later.
     */
    private fun ensureContextWrapper() {
        if (componentContext == null) {
            componentContext = LayoutInflaterContextWrapper(super.getContext(), this)
            contextReady = GetContextFix.isDisabled(super.getContext())
        }
    }

    /**
     * Dismisses only while the activity is neither finishing nor destroyed and the view is
     * attached; otherwise the dialog and the field are left as they are. CancellationException is
     * rethrown so coroutine cancellation still propagates, and any other error is only logged.
     */
    private fun dismissLoadingDialog() {
        try {
            val activity = activity
            if (activity != null && !activity.isFinishing && !activity.isDestroyed && view != null && isAdded) {
                loadingDialog?.dismiss()
                loadingDialog = null
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Log.e("ExceptionCaught", "Exception", e)
        }
    }

    /**
     * Same guards and error handling as dismissLoadingDialog, applied to secondaryDialog.
     */
    private fun dismissSecondaryDialog() {
        try {
            val activity = activity
            if (activity != null && !activity.isFinishing && !activity.isDestroyed && view != null && isAdded) {
                secondaryDialog?.dismiss()
                secondaryDialog = null
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Log.e("ExceptionCaught", "Exception", e)
        }
    }

    /**
     * Returns at once if the fragment is not active. Premium users and users with a free request
     * left go straight to aiViewModel.execute for the current session; everyone else is routed to
     * the interstitial.
     */
    fun refreshAd() {
        if (!AppHelpers.isFragmentActive(this)) return
        if (AdsConfig.isPremium || sharedViewModel.settings.hasFreeRequest()) {
            aiViewModel.execute(MessageCountHolder(this, 4), aiViewModel.sessionId)
        } else {
            requestPermissions()
        }
    }

    /**
     * Shows an interstitial through InterstitialAdManager.showAndLoadWithCapping with the
     * placement tag "AiTaskResult" and a ResumeCallback for this fragment; it does nothing when
     * the activity is not a FragmentActivity.
     */
    private fun requestPermissions() {
        (activity as? FragmentActivity)?.let { activity ->
            InterstitialAdManager.showAndLoadWithCapping(activity, false, "AiTaskResult", ResumeCallback(this, 0), 126)
        }
    }

    /**
     * Builds the wrapper before injecting. The cast to FragmentInjector throws ClassCastException
     * if the component is of another type, so a wrongly configured component fails here on first
     * attach.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        ensureContextWrapper()
        if (!injected) {
            injected = true
            generatedComponent() as FragmentInjector
        }
    }

    /**
     * checkState fails when an existing wrapper belongs to a different activity, which happens
     * when this instance is reattached to a new activity; otherwise it follows the same once-only
     * path as the Context overload.
     */
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val wrapper = componentContext
        CommonUtils.checkState(
                wrapper == null || ComponentManager.findActivity(wrapper) === activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        ensureContextWrapper()
        if (!injected) {
            injected = true
            generatedComponent() as FragmentInjector
        }
    }

    /**
     * Returns null only when the base context is null and contextReady is false; in every other
     * case it returns the wrapper, creating it on demand.
     */
    override fun getContext(): Context? {
        if (super.getContext() == null && !contextReady) {
            return null
        }

        ensureContextWrapper()
        return componentContext
    }

    /**
     * Wraps the superclass factory through ViewModelFactories.getFragmentFactory; the
     * activity-scoped view models above use the activity's factory, not this one.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() {
        return ViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)
    }

    /**
     * Clones the inflater into a wrapper context so views inflated for this fragment get the
     * wrapped context.
     */
    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val base = super.onGetLayoutInflater(savedInstanceState)
        return base.cloneInContext(LayoutInflaterContextWrapper(base, this))
    }


    /**
     * Inflates the layout and requires every listed view, including editTextBackground,
     * feedbackBarrier and headerGroup, which are looked up but not stored. If any is absent it
     * logs that view's resource name and returns null, so the fragment gets no view and binding
     * stays null.
     */
    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_ai_task_result, container, false)

        // Each ID is recorded before its lookup so the error below names the first missing view
        var missingId = R.id.adLayout
        // return@run on the first missing view leaves the block and falls through to the error
        // log; the success path returns the view directly from onCreateView.
        run {
            val adLayout = ViewFinder.findChildViewById(R.id.adLayout, view) as ConstraintLayout? ?: return@run
            missingId = R.id.admob_native_container
            val nativeContainer = ViewFinder.findChildViewById(R.id.admob_native_container, view) as FrameLayout? ?: return@run
            missingId = R.id.backButton
            val backButton = ViewFinder.findChildViewById(R.id.backButton, view) as ImageView? ?: return@run
            missingId = R.id.copyButton
            val copyButton = ViewFinder.findChildViewById(R.id.copyButton, view) as ImageView? ?: return@run
            missingId = R.id.dislikeButton
            val dislike = ViewFinder.findChildViewById(R.id.dislikeButton, view) as ImageView? ?: return@run
            missingId = R.id.editTextBackground
            ViewFinder.findChildViewById(R.id.editTextBackground, view) as ImageView? ?: return@run
            missingId = R.id.feedbackBarrier
            ViewFinder.findChildViewById(R.id.feedbackBarrier, view) as Barrier? ?: return@run
            missingId = R.id.flagButton
            val flagButton = ViewFinder.findChildViewById(R.id.flagButton, view) as ImageView? ?: return@run
            missingId = R.id.generateButton
            val generateButton = ViewFinder.findChildViewById(R.id.generateButton, view) as TextView? ?: return@run
            missingId = R.id.headerGroup
            ViewFinder.findChildViewById(R.id.headerGroup, view) as ConstraintLayout? ?: return@run
            missingId = R.id.headingText
            val headingText = ViewFinder.findChildViewById(R.id.headingText, view) as TextView? ?: return@run
            missingId = R.id.likeButton
            val like = ViewFinder.findChildViewById(R.id.likeButton, view) as ImageView? ?: return@run
            missingId = R.id.loading
            val loading = ViewFinder.findChildViewById(R.id.loading, view) as CircularProgressIndicator? ?: return@run
            missingId = R.id.loading_ad
            val loadingAd = ViewFinder.findChildViewById(R.id.loading_ad, view) as TextView? ?: return@run
            missingId = R.id.nativeBorder
            // No cast here, so nativeBorder may be any View subclass.
            val nativeBorder = ViewFinder.findChildViewById(R.id.nativeBorder, view) ?: return@run
            missingId = R.id.native_container
            val nativeBanner = ViewFinder.findChildViewById(R.id.native_container, view) as ConstraintLayout? ?: return@run
            missingId = R.id.promptText
            val promptText = ViewFinder.findChildViewById(R.id.promptText, view) as EditText? ?: return@run
            missingId = R.id.resultText
            val resultText = ViewFinder.findChildViewById(R.id.resultText, view) as TextView? ?: return@run

            // The root cast throws ClassCastException if the layout root is not a
            // ConstraintLayout.
            binding = PromptViews(
                    view as ConstraintLayout,
                    adLayout,
                    nativeContainer,
                    backButton,
                    copyButton,
                    dislike,
                    flagButton,
                    generateButton,
                    headingText,
                    like,
                    loading,
                    loadingAd,
                    nativeBorder,
                    nativeBanner,
                    promptText,
                    resultText
            )
            return view
        }

        // For example, if likeButton is absent, missingId still holds R.id.likeButton when the
        // block exits, so the message names that ID.
        ErrorLogger.logError("Missing required view with ID: ${view.resources.getResourceName(missingId)}")
        return null
    }

    /**
     * Clearing binding makes later callbacks see null and skip their UI work; the back callback is
     * removed so the dispatcher no longer calls it.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        backCallback?.remove()
        backCallback = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        AppHelpers.openLinkExternal(this, "ai_result_fragment")
        AppHelpers.shareText(this, "ai_result_fragment")

        // Both flags and the media mode start fresh each time a view is created.
        bannerShown = false
        adInProgress = false
        mediaMode = AdDisplayMode.WITHOUT_MEDIA

        // Text is filled only when both context and binding exist; setText is wrapped so a failure
        // there still lets the result text be set.
        context?.let { safeContext ->
            binding?.let {
                with(it) {
                    headingText.text = resultViewModel.getTitle(safeContext)
                    // Lets resultText scroll its content inside its own bounds.
                    resultText.movementMethod = ScrollingMovementMethod()
                    try {
                        promptText.setText(resultViewModel.inputText)
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Throwable) {
                        Log.e("ExceptionCaught", "Exception", e)
                    }
                    resultText.text = resultViewModel.result
                }
            }
        }
        aiViewModel.observe(Listener(this, 6), null)

        // A flag tap calls refreshAd and then showResultState at once, without waiting for the
        // outcome of refreshAd.
        binding?.apply {
            AppConfig.setOnSafeClickListener(backButton) { requireActivity().finish() }
            AppConfig.setOnSafeClickListener(generateButton) { submitPrompt() }
            AppConfig.setOnSafeClickListener(flagButton) {
                refreshAd()
                showResultState()
            }
            AppConfig.setOnSafeClickListener(likeButton) { updateReaction(MessageSender.LIKE) }
            AppConfig.setOnSafeClickListener(dislikeButton) { updateReaction(MessageSender.DISLIKE) }
            AppConfig.setOnSafeClickListener(copyButton) {
                AppHelpers.copyToClipboard(this@AiTaskResultFragment, resultViewModel.result)
            }
        }

        // The owner exists only when a view exists; tying the callback to viewLifecycleOwner lets
        // the dispatcher drop it when the view is destroyed.
        backCallback = BackPressHandler(this, 4)
        val owner = if (getView() != null) viewLifecycleOwner else null
        if (owner != null) {
            activity?.onBackPressedDispatcher
                ?.let { dispatcher ->
                    backCallback?.let { dispatcher.addCallback(owner, it) }
                }
        }

        binding?.apply {

            val containerAd = admobNativeContainer
            val nativeHost = nativeContainer
            val adBackground = adLayout

            // Ads are only requested over Wi-Fi, cellular or ethernet
            val isWifi = !AdsConfig.isPremium && run {
                val wifi: Boolean
                try {
                    val safeContext = context ?: return@run false
                    val cm = safeContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                    val network = cm.activeNetwork ?: return@run false
                    val caps = cm.getNetworkCapabilities(network) ?: return@run false
                    wifi = caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) || caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) || caps.hasTransport(
                            NetworkCapabilities.TRANSPORT_ETHERNET
                    )
                } catch (e: Exception) {
                    return@run false
                }
                wifi
            }
            // A frequencyB of 0, no qualifying network or an ad already in progress hides the ad
            // area, and return ends onViewCreated here.
            if (AppConfig.frequencyB == 0 || !isWifi || adInProgress) {
                adBackground.visibility = View.GONE; return
            }

            if (bannerShown) {
                adBackground.visibility = View.VISIBLE
            } else {
                // For example, frequencyB 3 gives WITH_MEDIA, 2 gives WITHOUT_MEDIA_SMALL_3A, and
                // 1 or any other non-zero value gives WITHOUT_MEDIA.
                mediaMode = when (AppConfig.frequencyB) {
                    3 -> AdDisplayMode.WITH_MEDIA
                    2 -> AdDisplayMode.WITHOUT_MEDIA_SMALL_3A
                    else -> AdDisplayMode.WITHOUT_MEDIA
                }

                // Sizes the host, container and border for the chosen mode; requestLayout makes
                // the new sizes take effect.
                binding?.run {
                    context?.let { ctx ->
                        NativeAdPreloader.applyAdSizes(ctx, nativeHost, containerAd, nativeBorder, mediaMode)
                    }
                    root.requestLayout()
                }
                // The border shows only when AppConfig.showInterstitial is true. Dark mode takes
                // textColorLight and light mode takes textColorDark; a blank value keeps the
                // current tint, and a non-blank one must be a string Color.parseColor accepts.
                binding?.nativeBorder?.apply {
                    if (AppConfig.showInterstitial) {
                        val tintHex =
                            if (themeViewModel.isDarkMode()) AppConfig.textColorLight else AppConfig.textColorDark
                        if (tintHex.isNotBlank()) {
                            backgroundTintList = ColorStateList.valueOf(Color.parseColor(tintHex))
                        }
                        visibility = View.VISIBLE
                    } else {
                        visibility = View.GONE
                    }
                }

                // Clears any earlier ad view before a new one is attached; errors are only logged.
                try {
                    containerAd.removeAllViews()
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    Log.e("ExceptionCaught", "Exception", e)
                }
                nativeHost.visibility = View.VISIBLE
                // The loading label stays visible until the listener puts an ad into the
                // container.
                loadingAd.visibility = View.VISIBLE
                adBackground.visibility = View.VISIBLE

                // Clears the preloader's shared state from an earlier request before installing
                // this fragment's listener.
                NativeAdPreloader.innerAdState = null
                NativeAdPreloader.pendingRequest = null
                NativeAdPreloader.innerListener = null
                binding?.run {
                    // With no activity, return@apply stops ad setup and leaves the loading label
                    // showing.
                    val activity = activity ?: return@apply
                    NativeAdPreloader.innerListener = MultiRoleHandler2(this@AiTaskResultFragment, 5)
                    val resolvedAdId = AppConfig.bannerAdUnitId
                    val preloadedAd = NativeAdPreloader.innerNativeAd ?: NativeAdPreloader.innerNativeAd
                    // A preloaded ad is handed to the listener at once. If a load is running, a
                    // new preload is stored in pendingRequest instead of being started now.
                    // Otherwise a preload starts with AppConfig.bannerAdUnitId under the tag
                    // "AiTaskResult".
                    if (preloadedAd != null) {
                        NativeAdPreloader.innerListener?.onNativeAdLoaded(
                            NativeAdPreloader.innerNativeAd ?: NativeAdPreloader.innerNativeAd ?: return@apply
                        )
                    } else if (NativeAdPreloader.innerLoading) {
                        NativeAdPreloader.pendingRequest = {
                            NativeAdPreloader.preloadInnerAd(activity, resolvedAdId, "AiTaskResult")
                        }
                    } else if (NativeAdPreloader.innerNativeAd != null) {
                        NativeAdPreloader.innerListener?.onNativeAdLoaded(
                            NativeAdPreloader.innerNativeAd?.takeIf { NativeAdPreloader.innerNativeAd != null }
                                ?: return@apply)
                    } else NativeAdPreloader.preloadInnerAd(activity, resolvedAdId, "AiTaskResult")
                }
            }
        } ?: return
    }

    private fun launchResultCollector() {
        val activity = activity
        if (activity == null || activity.isFinishing || activity.isDestroyed) return
        if (view == null || !isAdded) return

        val owner = if (view != null) viewLifecycleOwner else null ?: return

        owner.lifecycleScope.launch(Dispatchers.IO + AppConfig.appScope) {}
    }

    /**
     * Does nothing without a binding or an active fragment. It trims the query, rejects a blank
     * one with a message, shows a warning sheet for a blocked word, and otherwise starts the
     * delayed request coroutine.
     */
    fun submitPrompt() {
        binding?.run {
            if (!AppHelpers.isFragmentActive(this@AiTaskResultFragment)) return@run


            val userQuery = promptText.text.toString().trim()
            if (userQuery.isBlank()) {
                AppHelpers.showMessageOnUi(
                        this@AiTaskResultFragment,
                        AppHelpers.getFragmentString(this@AiTaskResultFragment, R.string.empty_query)
                )
                return@run
            }
            // A match requires the whole trimmed query to equal a blocked word, ignoring case. For
            // example, with "foo" blocked, "FOO" matches but "foo bar" does not.
            if (AppConfig.blockedWords.any() { userQuery.equals(it, ignoreCase = true) }) {
                // Returning while a sheet exists keeps repeated taps from opening several sheets.
                if (!AppHelpers.isFragmentActive(this@AiTaskResultFragment) || promptWarningSheet != null) return@run
                val ctx = context ?: return@run
                promptWarningSheet = ChatBottomSheetDialog(ctx, R.style.CustomAlertDialog)
                val warningBinding = DialogBinding.inflate(LayoutInflater.from(ctx))
                AppHelpers.openLinkExternal(
                        this@AiTaskResultFragment, "ai_result_prompt_warning_sheet"
                )

                // Full-width, wrap-content window with a transparent background, opened fully
                // expanded.
                promptWarningSheet?.window?.setLayout(
                        WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT
                )
                promptWarningSheet?.window?.setBackgroundDrawable(ColorDrawable(0))
                promptWarningSheet?.getBehavior()?.state = BottomSheetBehavior.STATE_EXPANDED
                promptWarningSheet?.setContentView(warningBinding.root)
                promptWarningSheet?.setCancelable(true)
                promptWarningSheet?.setOnCancelListener { }
                // Clearing the field on dismiss lets the next blocked query open a new sheet; a
                // cancel by back or outside tap also ends in dismiss.
                promptWarningSheet?.setOnDismissListener {
                    promptWarningSheet = null
                }
                AppConfig.setOnSafeClickListener(warningBinding.actionButton) {
                    promptWarningSheet?.dismiss()
                }
                // show runs only if the fragment is still active, and a failure is logged rather
                // than thrown.
                try {
                    if (AppHelpers.isFragmentActive(this@AiTaskResultFragment)) {
                        promptWarningSheet?.show()
                    }
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    Log.e("ExceptionCaught", "Exception", e)
                }
                return@run
            }

            // The coroutine is tied to the lifecycle owner returned by
            // AppHelpers.getViewLifecycle; if none is returned, nothing is submitted.
            val activity = AppHelpers.getViewLifecycle(this@AiTaskResultFragment) ?: return@run
            activity.lifecycleScope.launch(Dispatchers.Main + AppConfig.appScope) {
                if (!AppHelpers.isFragmentActive(this@AiTaskResultFragment)) return@launch
                showLoadingState()
                hideFeedbackIcons()
                // The one-second wait keeps the loading state on screen; the fragment is checked
                // again afterwards because it may have become inactive in the meantime.
                delay(1000L)
                if (!AppHelpers.isFragmentActive(this@AiTaskResultFragment)) return@launch

                // On the direct path the controls return to idle and the ad hides before
                // SuspendTask2 runs in this coroutine with the binding, the fragment and the
                // query. Otherwise the controls are restored and the interstitial is shown.
                if (AdsConfig.isPremium || sharedViewModel.settings.hasFreeRequest()) {
                    showIdleState()
                    hideAdLayout()
                    SuspendTask2(this@run, this@AiTaskResultFragment, userQuery, 0).invoke(this)
                } else {
                    showResultState()
                    requestPermissions()
                }
            }
        }
    }

    /**
     * resultText becomes INVISIBLE rather than GONE, so it keeps its space and the layout does not
     * shift. Only a null binding is checked here, not the activity state.
     */
    fun showLoadingState() {
        if (binding == null) {
            return
        }
        binding?.apply {
            generateButton.visibility = View.GONE
            promptText.isEnabled = false
            loading.visibility = View.VISIBLE
            resultText.visibility = View.INVISIBLE
            hideFeedbackIcons()
        }
    }

    /**
     * Reverses showLoadingState except for the feedback icons, which stay hidden until
     * showFeedbackIcons runs.
     */
    fun showIdleState() {
        if (binding == null) {
            return
        }
        binding?.apply {
            generateButton.visibility = View.VISIBLE
            promptText.isEnabled = true
            loading.visibility = View.GONE
            resultText.visibility = View.VISIBLE
        }
    }

    /**
     * Returns early if the activity is finishing or destroyed or the view is gone. Otherwise it
     * restores the idle controls and hides the feedback icons; the generate button ends up
     * visible.
     */
    fun showResultState() {
        val activity = activity
        if (activity == null || activity.isFinishing || activity.isDestroyed) {
            return
        }
        if (view == null || !isAdded) {
            return
        }

        showIdleState()

        hideFeedbackIcons()

        val resultId = binding ?: return
        resultId.generateButton.visibility = View.VISIBLE
    }

    /**
     * Hides only the ad area; the same activity and view guards as the other helpers apply.
     */
    fun hideAdLayout() {
        if (binding == null) {
            return
        }
        val activity = activity
        if (activity == null || activity.isFinishing || activity.isDestroyed) {
            return
        }
        if (view == null || !isAdded) {
            return
        }

        binding?.let {
            it.adLayout.visibility = View.GONE
        }
    }

    /**
     * Hides all four feedback buttons together, so none can be tapped during a new request.
     */
    private fun hideFeedbackIcons() {
        val activity = activity
        if (activity == null || activity.isFinishing || activity.isDestroyed) {
            return
        }
        if (view == null || !isAdded) {
            return
        }
        binding?.let {
            it.likeButton.visibility = View.GONE
            it.dislikeButton.visibility = View.GONE
            it.copyButton.visibility = View.GONE
            it.flagButton.visibility = View.GONE
        }
    }

    /**
     * Shows the four buttons and then resets the rating. Passing NEUTRAL always ends at NEUTRAL:
     * from NEUTRAL the toggle keeps NEUTRAL, and from LIKE or DISLIKE it moves to NEUTRAL.
     */
    fun showFeedbackIcons() {
        val activity = activity
        if (activity == null || activity.isFinishing || activity.isDestroyed) {
            return
        }
        if (view == null || !isAdded) {
            return
        }
        binding?.let {
            it.likeButton.visibility = View.VISIBLE
            it.flagButton.visibility = View.VISIBLE
            it.copyButton.visibility = View.VISIBLE
            it.dislikeButton.visibility = View.VISIBLE

            updateReaction(MessageSender.NEUTRAL)
        }
    }

    /**
     * Toggles the stored reaction: choosing the current one clears it to NEUTRAL, and choosing
     * another replaces it. For example, LIKE then LIKE gives NEUTRAL, while LIKE then DISLIKE
     * gives DISLIKE.
     */
    private fun updateReaction(ms: MessageSender) {
        val activity = activity
        if (activity == null || activity.isFinishing || activity.isDestroyed) {
            return
        }
        if (view == null || !isAdded) {
            return
        }

        resultViewModel.reaction = if (resultViewModel.reaction == ms) MessageSender.NEUTRAL else ms
        binding?.let {
            val likeButton = it.likeButton
            val dislikeButton = it.dislikeButton
            // Only the active reaction gets the selected drawable; NEUTRAL shows both plain icons.
            when (resultViewModel.reaction) {
                MessageSender.LIKE -> {
                    likeButton.setImageResource(R.drawable.thumbs_up_selected)
                    dislikeButton.setImageResource(R.drawable.thumbs_down)
                }

                MessageSender.DISLIKE -> {
                    likeButton.setImageResource(R.drawable.thumbs_up)
                    dislikeButton.setImageResource(R.drawable.thumbs_down_selected)
                }

                MessageSender.NEUTRAL -> {
                    likeButton.setImageResource(R.drawable.thumbs_up)
                    dislikeButton.setImageResource(R.drawable.thumbs_down)
                }
            }
        }
    }
}
