/*
 * Shows the result screen for AI-generated art. It can open on one image passed in by URL, or
 * generate new results from a prompt. Setup runs only when this instance first inflates its
 * binding; a reused root view keeps its adapters and state. Prompts go into the shared companion
 * request body, and reloadResults clears arguments, resets the paging state, shows a placeholder
 * and starts an IO coroutine with that body. The rest of the class builds a component once, wraps
 * the context and layout inflater with it, and supplies the view model factory through it.
 */
package com.example.funsolchatgpt.ui.aiArt

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.res.ColorStateList
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import com.aski.chatgpt.ai.chatbot.R
import com.bumptech.glide.Glide
import com.example.funsolchatgpt.api.airArt.body.AiArtBody
import com.google.android.material.snackbar.SnackbarContentLayout

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import unnamed.ActivityContract
import unnamed.ActivityResultHandler
import unnamed.AdsConfig
import unnamed.AppConfig
import unnamed.AppHelpers
import unnamed.ArtAdapter
import unnamed.ArtAdapter2
import unnamed.ArtPageTransformer
import unnamed.ArtResultCallback
import unnamed.ArtResultClickListener
import unnamed.ArtResultFragmentInjector
import unnamed.ArtResultViewModel
import unnamed.BackPressHandler
import unnamed.ChatPremiumState
import unnamed.ChipCheckListener
import unnamed.ChatAdapter
import unnamed.ClickListener
import unnamed.CommonUtils
import unnamed.ComponentManager
import unnamed.DialogBinding
import unnamed.FragmentArtResultBinding
import unnamed.FragmentComponentImpl
import unnamed.GeneratedComponentManager
import unnamed.GetContextFix
import unnamed.LayoutInflaterContextWrapper
import unnamed.ListDiffer
import unnamed.LoadInspirationsTask
import unnamed.MessageSnackbar
import unnamed.MultiTaskCoroutine
import unnamed.NavigationViewModel
import unnamed.ArtPageChangeCallback
import unnamed.PressScaleAnimator
import unnamed.PromptViewModel
import unnamed.SnackbarCallback
import unnamed.ViewModelFactories

/**
 * Implements GeneratedComponentManager so generatedComponent() can hand out the component built
 * lazily below.
 */
class ArtResultFragment : Fragment(), GeneratedComponentManager<Any> {

    /**
     * Assigned only in onCreateView when nothing is cached, so on a later view creation it still
     * points at the first binding.
     */
    lateinit var binding: FragmentArtResultBinding
    /**
     * Scoped to this fragment, while promptViewModel and navigationViewModel are shared with the
     * host activity.
     */
    private val resultsViewModel: ArtResultViewModel by viewModels()
    private val promptViewModel: PromptViewModel by activityViewModels()
    val navigationViewModel: NavigationViewModel by activityViewModels()

    lateinit var resultsAdapter: ArtAdapter
    lateinit var inspirationAdapter: ChatAdapter
    lateinit var viewPagerAdapter: ArtAdapter2
    val pendingItems by lazy { ArrayList<Any?>() }
    /**
     * Its size is the total shown in the page counter by setCurrentPage.
     */
    val results by lazy { ArrayList<Any?>() }
    /**
     * Reset to 0 by reloadResults and set by setCurrentPage.
     */
    @JvmField var currentPosition = 0
    @JvmField var loading = false
    /**
     * Caches the first inflated root, so the same view tree comes back after onDestroyView.
     */
    private var rootLayout: ConstraintLayout? = null
    @JvmField var prompt: String = ""
    @JvmField var downloadImageUrl: String = ""
    /**
     * True only when the latest onCreateView inflated a new binding; onViewCreated uses it to skip
     * setup on a reused root.
     */
    private var bindingInflated = false
    @JvmField var showWatermark = false

    private var onBackPressedCallback: BackPressHandler? = null

    /**
     * Registered as a field initializer, because an activity result launcher must be registered
     * before the fragment is created.
     */
    @JvmField val activityResultLauncher = registerForActivityResult(ActivityContract(0), ActivityResultHandler(this, 5))


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppHelpers.openLinkExternal(this, "art_result_fragment")
        AppHelpers.shareText(this, "art_result_onCreate")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // On a reused root, the flag is cleared so adapters, listeners and the request are not set
        // up again over the existing state.
        rootLayout?.let {
            bindingInflated = false
            return it
        }
        // Uses the fragment's layoutInflater, which comes from onGetLayoutInflater and carries the
        // wrapped component context.
        binding = FragmentArtResultBinding.inflate(layoutInflater)

        rootLayout = binding.root
        bindingInflated = true
        return rootLayout!!
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A new handler is made for each view and dropped again in onDestroyView.
        onBackPressedCallback = BackPressHandler(this, 6)
        (if (getView() != null) viewLifecycleOwner else null)?.let { owner ->
            onBackPressedCallback?.let {
                // Tied to the view lifecycle owner so the dispatcher stops using it once this view
                // is destroyed.
                activity?.onBackPressedDispatcher?.addCallback(owner, it)
            }
        }

        if (bindingInflated) {
            // Creates the view models before the views use them
            resultsViewModel
            // Reading the delegates builds both view models here.
            promptViewModel
            resultsAdapter = ArtAdapter(this)
            binding.resultsRv.adapter = resultsAdapter
            inspirationAdapter = ChatAdapter(2, ArtResultCallback(this, 1))
            binding.inspirationRv.adapter = inspirationAdapter
            // If AppConfig.downloadQueue already has items, they go straight to the inspiration
            // list; otherwise LoadInspirationsTask fetches them on the IO dispatcher.
            if (AppConfig.downloadQueue.isNotEmpty()) {
                (inspirationAdapter.dataSource as ListDiffer).submitList(AppConfig.downloadQueue)
            } else {
                lifecycleScope.launch(Dispatchers.IO, block = LoadInspirationsTask(this, null, 1))
            }
            binding.viewPager.setPageTransformer(ArtPageTransformer(11))
            viewPagerAdapter = ArtAdapter2(this, ArtResultCallback(this, 0))
            binding.viewPager.adapter = viewPagerAdapter
            binding.viewPager.registerOnPageChangeCallback(ArtPageChangeCallback(this))
            binding.back.setOnClickListener(ArtResultClickListener(this, 0))
            // There are three paths: a non-empty downloadImg shows that single image, a null one
            // generates from the prompt argument, and an empty string matches neither branch, so
            // neither happens.
            val bundle = arguments
            val url = bundle?.getString("downloadImg")
            if (url != null) {
                if (url.isNotEmpty()) {
                    ChatPremiumState.setVisible(binding.downloadImg, true)
                    ChatPremiumState.setVisible(binding.allViews, true)
                    // In single-image mode, the pager, list, counter and navigation controls are
                    // hidden, and the button text changes to the regenerate string.
                    binding.placeHolder.visibility = View.GONE
                    binding.viewPager.visibility = View.INVISIBLE
                    binding.resultsRv.visibility = View.GONE
                    binding.downloadBtn.visibility = View.GONE
                    binding.imageNoTv.visibility = View.GONE
                    binding.forward.visibility = View.GONE
                    binding.previous.visibility = View.GONE
                    binding.flag.visibility = View.GONE
                    Glide.with(binding.root).load(url).into(binding.downloadImg)
                    prompt = "${arguments?.getString("prompt")}"
                    binding.editPromptEt.setText(prompt)
                    binding.tv1.text = getString(R.string.re_generate)
                    downloadImageUrl = url
                }
            } else {
                val promptArg = arguments?.getString("prompt")
                if (promptArg != null) {
                    prompt = promptArg
                    // Writes the prompt into the shared companion body before reloadResults reads
                    // it.
                    aiArtBody.generation_prompt = promptArg
                    reloadResults()
                } else {
                    // Having no image and no prompt leaves nothing to show, so a toast appears and
                    // the fragment navigates back.
                    val message = getString(R.string.some_error_occurred_please_try_again)
                    activity?.let { Toast.makeText(it, message, Toast.LENGTH_SHORT).show() }
                    goBack()
                }
            }
            // Only a first run without premium sets this flag.
            showWatermark = AppConfig.isFirstRun && !AdsConfig.isPremium
            binding.previous.setOnClickListener(ArtResultClickListener(this, 1))
            binding.forward.setOnClickListener(ArtResultClickListener(this, 2))
            binding.editPromptEt.addTextChangedListener(ChipCheckListener(this, 0))
            binding.flag.setOnClickListener(ArtResultClickListener(this, 3))
            binding.watermarkLogo.setOnClickListener(ArtResultClickListener(this, 4))
            binding.generateBtn.setOnClickListener(ArtResultClickListener(this, 5))
            binding.generateBtn2.setOnClickListener(ArtResultClickListener(this, 6))
            // Layout direction 1 is right-to-left, so the arrows are turned 180 degrees to point
            // the mirrored way.
            if (requireContext().resources.configuration.layoutDirection == 1) {
                binding.forward.rotation = 180f
                binding.previous.rotation = 180f
            }
            binding.downloadImg.setOnClickListener(ArtResultClickListener(this, 7))
            val pressAnimator = PressScaleAnimator.of(binding.downloadBtn)
            // Shrinks the download button to 95% while it is pressed.
            pressAnimator.pressedScale = 0.95f
            pressAnimator.setOnClickListener(ArtResultClickListener(this, 8))
        }
        // Runs on every view creation, including a reused root, so the visible generate button
        // always follows the current premium state.
        activity?.apply {
            if (AdsConfig.isPremium) {
                binding.generateBtn.visibility = View.VISIBLE
                binding.generateBtn2.visibility = View.GONE
            } else {
                binding.generateBtn.visibility = View.GONE
                binding.generateBtn2.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Builds a white snackbar with black message text and an "okay" action in buttonColor. If any
     * step throws, the exception is caught and no snackbar is shown.
     */
    fun showError(msg: String) {
        try {
            val snackbar = MessageSnackbar.make(binding.root, msg)
            val snackbarView = snackbar.view
            val action = getString(R.string.okay)
            val listener = SnackbarCallback()
            val actionButton =
                (snackbarView.getChildAt(0) as SnackbarContentLayout).actionView
            // Shows and wires the action button only when the action string has text; otherwise it
            // is hidden and its listener removed.
            if (action.isNotEmpty()) {
                snackbar.hasAction = true
                actionButton.visibility = View.VISIBLE
                actionButton.text = action
                actionButton.setOnClickListener(ClickListener(snackbar, listener))
            } else {
                actionButton.visibility = View.GONE
                actionButton.setOnClickListener(null)
                snackbar.hasAction = false
            }
            snackbarView.backgroundTintList =
                ColorStateList.valueOf(requireContext().getColor(R.color.white))
            val actionTextColor = requireContext().getColor(R.color.buttonColor)
            (snackbarView.getChildAt(0) as SnackbarContentLayout).actionView.setTextColor(
                actionTextColor
            )
            val messageTextColor = requireContext().getColor(R.color.black)
            (snackbarView.getChildAt(0) as SnackbarContentLayout).messageView.setTextColor(
                messageTextColor
            )
            val textView = snackbarView.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)!!
            // The size comes from a dimension resource and is applied in pixels, so it is not
            // scaled again as sp.
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._12sdp))
            textView.typeface = ResourcesCompat.getFont(requireContext(), R.font.mona_sans_medium)
            snackbar.show()
        } catch (e: Exception) {
        }
    }

    fun goBack() {
        // Navigates with the controller held by the activity-scoped navigation view model.
        AppHelpers.navigateBack(this, navigationViewModel.navController)
    }

    fun submitPrompt() {
        val text = binding.editPromptEt.text.toString()
        // Checks the text case-insensitively as a substring. For example, a blocked word "cat"
        // matches "Concatenate", so that prompt opens the dialog and nothing is sent.
        if (AppConfig.blockedWords.any { text.contains(it, ignoreCase = true) }) {
            val getDialogBinding = DialogBinding.inflate(layoutInflater)
            Dialog(requireContext(), R.style.OfferDialogTheme).apply {
                setContentView(getDialogBinding.root)
                create()
                window?.apply {
                    setBackgroundDrawableResource(R.drawable.round_app_20_corner)
                }
                setCancelable(true)
                show()
                getDialogBinding.actionButton.setOnClickListener {
                    dismiss()
                }
            }
            return
        }
        // Reads the field again, so the accepted prompt is stored in both this fragment and the
        // shared body, together with the current generation id.
        prompt = binding.editPromptEt.text.toString()
        aiArtBody.generation_prompt = prompt
        aiArtBody.generation_id = AppConfig.generationId
        reloadResults()
    }

    fun reloadResults() {
        // Clears the arguments so the downloadImg and prompt extras cannot start this flow again.
        arguments?.clear()
        if (activity != null) {
            // With premium, the shared body is sent as it is. Without it, a new body is built from
            // the time zone, user id and current prompt, with sid and img_ratio copied from the
            // shared one.
            val any = if (AdsConfig.isPremium) aiArtBody else
                AiArtBody(
                    AppConfig.timeZoneId,
                    AppConfig.userId,
                    generation_prompt = prompt,
                    sid = aiArtBody.sid,
                    img_ratio = aiArtBody.img_ratio
                )
            // Resets paging and loading before the placeholder shows, so the new results start
            // from page 0.
            currentPosition = 0
            loading = false
            binding.allViews.visibility = View.GONE
            binding.placeHolder.visibility = View.VISIBLE
            // Masks uiMode with the night bits (0x30); 32 means night mode, so the dark animation
            // is picked.
            if ((requireActivity().resources.configuration.uiMode and 0x30) == 32) {
                binding.phLottie.setAnimation(R.raw.ai_art_dark)
            } else {
                binding.phLottie.setAnimation(R.raw.ai_art_light)
            }
            resultsAdapter.notifyDataSetChanged()
            viewPagerAdapter.notifyDataSetChanged()
            // Runs MultiTaskCoroutine with the chosen body on the IO dispatcher, in the fragment's
            // lifecycle scope.
            lifecycleScope.launch(Dispatchers.IO, block = MultiTaskCoroutine(this, any, null))
        }
    }

    fun setCurrentPage(position: Int) {
        // Moves the pager and records the index, then refreshes the result list so it can show the
        // current item. For example, position 2 with 5 results shows "3 of 5".
        binding.viewPager.currentItem = position
        currentPosition = position
        binding.imageNoTv.text = "${currentPosition + 1} of ${results.size}"
        resultsAdapter.notifyDataSetChanged()
    }

    /**
     * Returns null only when there is no base context and componentInjected is false; otherwise it
     * returns the wrapped component context.
     */
    override fun getContext(): Context? {
        return if (super.getContext() == null && !componentInjected) {
            null
        } else {
            ensureComponentContext()
            componentContext
        }
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() {
        // The viewModels() delegate uses this factory, which is built from this fragment and the
        // default factory.
        return ViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)
    }

    /**
     * Builds the wrapper only once, and records GetContextFix.isDisabled for the base context in
     * componentInjected, which getContext checks.
     */
    fun ensureComponentContext() {
        if (componentContext == null) {
            componentContext = LayoutInflaterContextWrapper(super.getContext(), this)
            componentInjected = GetContextFix.isDisabled(super.getContext())
        }
    }

    /**
     * Passes checkState the condition that no wrapper exists yet or that the existing one belongs
     * to the same activity, since the wrapper is kept across attaches.
     */
    private fun assertComponentContext(activity: Activity) {
        CommonUtils.checkState(
            componentContext == null || ComponentManager.findActivity(componentContext) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments " + "should not be retained."
        )
    }

    private var componentContext: LayoutInflaterContextWrapper? = null
    private var componentInjected: Boolean = false
    private var injected = false

    /**
     * The injected flag makes the component lookup run once, whichever onAttach overload runs
     * first.
     */
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        assertComponentContext(activity)
        ensureComponentContext()
        if (!injected) {
            injected = true
            (generatedComponent() as ArtResultFragmentInjector as FragmentComponentImpl)
                .singletonComponent.analyticsHelperProvider.get()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        hiltInject()
    }

    private fun hiltInject() {
        ensureComponentContext()
        if (!injected) {
            injected = true
            (generatedComponent() as ArtResultFragmentInjector as FragmentComponentImpl)
                .singletonComponent.analyticsHelperProvider.get()
        }
    }

    /**
     * Lock for the double-checked creation in generatedComponent.
     */
    private val componentLock: Any = Any()
    @Volatile
    private var componentManager: ComponentManager? = null


    override fun generatedComponent(): Any {
        // The volatile field is checked once without the lock and again inside it, so only one
        // ComponentManager is ever created for this fragment.
        if (componentManager == null) {
            synchronized(componentLock) {
                if (componentManager == null) {
                    componentManager = ComponentManager(this)
                }
            }
        }
        return componentManager!!.generatedComponent()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Removes the callback explicitly and drops it, so the next onViewCreated registers a new
        // handler.
        onBackPressedCallback?.remove()
        onBackPressedCallback = null
        arguments?.clear()
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        // Clones the inflater with the component wrapper, so views inflated through it get that
        // context.
        return inflater.cloneInContext(LayoutInflaterContextWrapper(inflater, this))
    }

    companion object {
        /**
         * Shared by every instance of this fragment: submitPrompt and the prompt argument change
         * it, and premium requests send it directly.
         */
        var aiArtBody = AiArtBody(
            AppConfig.timeZoneId,
            AppConfig.userId
        )
    }
}
