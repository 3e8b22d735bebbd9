/*
 * Shows the saved chat history in a RecyclerView, with one native ad slot above or beside it. The
 * host calls onAttach first, which wraps the context and runs injection once. After that come
 * onCreateView, which builds the binding, and onViewCreated, which sets up the adapter, back
 * handling and ad loader and then shows an empty list. loadChatHistory asks the view model for the
 * list. updateChatList copies the view model's list into the adapter's source, then calls
 * refreshNativeAd and updateEmptyState. onDestroyView releases the view-bound helpers and nulls
 * the binding, so later calls do nothing.
 */
package com.example.funsolchatgpt.clean.presentation.fragments.chatHistory

import android.app.Activity
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.aski.chatgpt.ai.chatbot.R
import com.aski.chatgpt.ai.chatbot.databinding.FragmentChatHistoryBinding
import kotlin.coroutines.cancellation.CancellationException
import unnamed.AdDisplayMode
import unnamed.AdLoader2
import unnamed.AdsConfig
import unnamed.AppConfig
import unnamed.AppHelpers
import unnamed.ArtAdapter
import unnamed.BackPressHandler
import unnamed.ChatBottomSheetDialog
import unnamed.ChatHistoryFragmentInjector
import unnamed.ChatHistoryViewModel
import unnamed.ChatSessionViewModel
import unnamed.ComponentManager
import unnamed.GeneratedComponentManager
import unnamed.GetContextFix
import unnamed.ItemClickCallback
import unnamed.LayoutInflaterContextWrapper
import unnamed.LoadingDialog
import unnamed.MultiRoleHandler2
import unnamed.NativeAdPreloader
import unnamed.NavigationViewModel
import unnamed.PremiumState
import unnamed.ResultCallback
import unnamed.CommonUtils
import unnamed.ViewHolderDelegate
import unnamed.ViewModelFactories

class ChatHistoryFragment : Fragment(), GeneratedComponentManager<Any> {

    /**
     * Created once by initializeComponentContext, and returned by getContext in place of the base
     * context.
     */
    var contextWrapper: LayoutInflaterContextWrapper? = null
    /**
     * Volatile so the double-checked locking in generatedComponent sees a fully built instance
     * across threads.
     */
    @Volatile
    var componentManager: ComponentManager? = null
    /**
     * When true, getContext skips its early null return and still hands back the stored wrapper
     * after the base context is gone.
     */
    var disableGetContextFix = false
    val componentManagerLock = Any()
    /**
     * Shared by both onAttach overloads, so the injector cast runs only once per fragment
     * instance.
     */
    var injected = false

    /**
     * Set in onCreateView and nulled in onDestroyView; every method reaches views through it with
     * a null check.
     */
    var binding: FragmentChatHistoryBinding? = null
    var backPressedCallback: BackPressHandler? = null
    @JvmField
    var loadingDialog: ChatBottomSheetDialog? = null
    var adapter: ArtAdapter? = null
    var adLoader: AdLoader2? = null
    /**
     * Reset in onViewCreated. refreshNativeAd hides the slot while adDisplayed is true and only
     * reshows it, without a new request, while adLoaded is true.
     */
    var adLoaded = false
    var adDisplayed = false
    /**
     * Picked from AppConfig.frequencyC in refreshNativeAd and passed to
     * NativeAdPreloader.applyAdSizes.
     */
    var mediaMode: AdDisplayMode = AdDisplayMode.WITHOUT_MEDIA

    /**
     * Built on first access; onDestroyView reads value, so it is created there at the latest.
     */
    val adHelper = lazy { LoadingDialog() }
    val chatViewModel by viewModels<ChatHistoryViewModel>()
    val injectedViewModel by viewModels<ChatSessionViewModel>()
    val historyViewModel: NavigationViewModel by viewModels()
    @JvmField
    val searchViewModel = activityViewModels<NavigationViewModel>()
    val sharedViewModel: PremiumState by viewModels()

    /**
     * Dismisses and drops the dialog only while the activity is alive and the fragment is added
     * with a view; otherwise it is left untouched. Cancellation is rethrown so coroutine
     * cancellation still propagates, and other errors are only logged.
     */
    fun stopLoading() {
        try {
            val activity: Activity? = activity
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

    // Lazily creates the component manager used for injection
    override fun generatedComponent(): Any {
        if (componentManager == null) {
            // The second null check inside the lock stops two threads that both passed the first
            // check from each creating a manager.
            synchronized(componentManagerLock) {
                if (componentManager == null) {
                    componentManager = ComponentManager(this)
                }
            }
        }
        return componentManager!!.generatedComponent()
    }

    /**
     * Decides whether the ad slot is shown and, if needed, starts loading an ad. For example, a
     * premium user, frequencyC 0 or a history of 2 entries gives GONE and returns. An already
     * loaded ad is just made visible. Otherwise the sizes, border and loading state are set up,
     * and the ad comes from the preloader.
     */
    fun refreshNativeAd() {
        val binding = binding ?: return

        val nativeContainer = binding.admobNativeContainer
        val adLayout = binding.adLayout
        val nativeBorder = binding.nativeBorder
        val nativeFrame = binding.nativeContainer
        val loadingTextView = binding.loadingAd

        // Premium short-circuits the connectivity lookup. Only Wi-Fi, cellular or Ethernet counts
        // as online, and a missing context or any exception counts as offline.
        val networkAvailable = !AdsConfig.isPremium && try {
            val context = context
            if (context == null) {
                false
            } else {
                val connectivityManager =
                    context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

                val cap = connectivityManager.activeNetwork?.let {
                    connectivityManager.getNetworkCapabilities(it)
                }

                cap != null && (cap.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) || cap.hasTransport(
                    NetworkCapabilities.TRANSPORT_CELLULAR
                ) || cap.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET))
            }
        } catch (e: Exception) {
            false
        }

        // A null adapter or source counts as 0 entries, so the ad needs at least 3 history items.
        if (!networkAvailable || AppConfig.frequencyC == 0 || adDisplayed ||
            ((adapter?.source as ArrayList<*>?)?.size ?: 0) < 3
        ) {
            adLayout.visibility = View.GONE
            return
        }

        if (adLoaded) {
            adLayout.visibility = View.VISIBLE
            return
        }

        // Otherwise "resume/load" ad view
        mediaMode = when (AppConfig.frequencyC) {
            // frequencyC 3 selects the media layout, 2 the small variant, and any other nonzero
            // value the plain layout; 0 has already returned above.
            3 -> AdDisplayMode.WITH_MEDIA
            2 -> AdDisplayMode.WITHOUT_MEDIA_SMALL_3A
            else -> AdDisplayMode.WITHOUT_MEDIA
        }

        // Sizes are applied to the frame, container and border for the chosen mode, then a
        // relayout makes the new sizes take effect.
        this.binding?.let {
            context?.let { theContext ->

                NativeAdPreloader.applyAdSizes(
                    theContext, nativeFrame, nativeContainer, nativeBorder, mediaMode
                )
            }

            // Force a relayout
            it.root.requestLayout()
        }

        this.binding?.let {
            val borderView: View = it.nativeBorder
            // The border shows only when showInterstitial is set. It is tinted with the light text
            // colour in dark mode and the dark one otherwise, and a blank colour string leaves the
            // tint unchanged.
            if (AppConfig.showInterstitial) {
                val colour =
                    if (sharedViewModel.isDarkMode()) AppConfig.textColorLight else AppConfig.textColorDark
                if (colour.isNotBlank()) {
                    val color = Color.parseColor(colour)
                    val colorStateList = ColorStateList.valueOf(color)
                    borderView.backgroundTintList = colorStateList
                }

                borderView.visibility = View.VISIBLE
            } else {
                borderView.visibility = View.GONE
            }
        }

        // Remove all previous views
        try {
            // Clears the previous ad views; a failure is logged so loading still proceeds.
            nativeContainer.removeAllViews()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Log.e("ExceptionCaught", "Exception", e)
        }

        // The frame and the loading text stay visible until the listener receives an ad.
        nativeFrame.visibility = View.VISIBLE
        loadingTextView.visibility = View.VISIBLE
        adLayout.visibility = View.VISIBLE

        // Cleared first, so when the activity is null no listener from an earlier view remains
        // attached to the preloader.
        NativeAdPreloader.innerListener = null
        this.binding?.let {
            val activity: FragmentActivity = activity ?: return@let
            NativeAdPreloader.innerListener = MultiRoleHandler2(this, 13)

            val nativeAdUnitId = AppConfig.bannerAdUnitId

            // An ad already held by the preloader goes straight to the new listener, and no
            // request is made.
            if (NativeAdPreloader.innerNativeAd != null) {
                NativeAdPreloader.innerListener?.onNativeAdLoaded(
                    NativeAdPreloader.innerNativeAd
                            ?: return@let
                )
                return@let
            }

            // While a preload is running, the listener set above hears its end instead of a
            // second request starting.
            if (!NativeAdPreloader.innerLoading) {
                // start preload
                NativeAdPreloader.preloadInnerAd(
                    activity,
                    nativeAdUnitId,
                    "ChatHistory"
                )
            }
        }
    }

    /**
     * Passes a ResultCallback built on this fragment to the view model's list load.
     */
    fun loadChatHistory() {
        chatViewModel.loadChatList(ResultCallback(this, 11))
    }

    /**
     * A null base context yields null unless disableGetContextFix is set; otherwise the wrapper is
     * created if missing and returned.
     */
    override fun getContext(): Context? {
        if (super.getContext() == null && !disableGetContextFix) {
            return null
        }
        initializeComponentContext()
        return contextWrapper
    }

    /**
     * Wraps the default factory, so every fragment-scoped viewModels() delegate here resolves
     * through ViewModelFactories.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() {
        return ViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)
    }

    /**
     * Uses the same alive checks as stopLoading before hiding the slot.
     */
    fun hideNativeAd() {
        binding?.let {
            val activity = activity
            if (activity != null && !activity.isFinishing && !activity.isDestroyed && view != null && isAdded) {
                it.adLayout.visibility = View.GONE
            }
        }
    }

    /**
     * Builds the wrapper only when none exists, so later calls keep the first one and its
     * disableGetContextFix result.
     */
    fun initializeComponentContext() {
        if (contextWrapper == null) {
            contextWrapper = LayoutInflaterContextWrapper(super.getContext(), this)
            disableGetContextFix = GetContextFix.isDisabled(super.getContext())
        }
    }

    /**
     * This overload also runs checkState, which fails if the fragment is re-attached to a
     * different activity, since the wrapper from the first attach is kept. The injector cast
     * forces the component to be built; its result is discarded.
     */
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val wrapper = contextWrapper
        CommonUtils.checkState(
            wrapper == null || ComponentManager.findActivity(wrapper) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        initializeComponentContext()
        if (!injected) {
            injected = true
            generatedComponent() as ChatHistoryFragmentInjector
        }
    }

    /**
     * Performs the same steps as the Activity overload but without the activity check; the
     * injected flag makes whichever overload runs first do the injection.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        initializeComponentContext()
        if (!injected) {
            injected = true
            generatedComponent() as ChatHistoryFragmentInjector
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Inflate the chat history view using the provided inflater.
        val root = inflater.inflate(R.layout.fragment_chat_history, container, false)

        // Initialize the binding object with the root view.
        binding = FragmentChatHistoryBinding.bind(root)

        // Return the root view to be displayed by the Fragment.
        return root
    }

    /**
     * The back callback is removed and the ad loader released so neither outlives the view; the
     * binding is dropped last, after every step that might touch views.
     */
    override fun onDestroyView() {
        super.onDestroyView()

        activity?.let { adHelper.value.dismiss(it) }

        backPressedCallback?.remove()
        backPressedCallback = null

        adLoader?.release()
        adLoader = null

        chatViewModel.cleanViewModel()

        binding = null
    }

    /**
     * The cloned inflater carries the wrapped context, so inflated views see the fragment's
     * context wrapper.
     */
    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        return inflater.cloneInContext(

            LayoutInflaterContextWrapper(
                inflater, this
            )
        )
    }

    override fun onViewCreated(
        view: View, savedInstanceState: Bundle?
    ) {
        super.onViewCreated(
            view, savedInstanceState
        )

        // These fields live on the fragment instance and survive view destruction, so each new
        // view starts the ad state over.
        adLoaded = false
        adDisplayed = false
        mediaMode = AdDisplayMode.WITHOUT_MEDIA
        AppHelpers.openLinkExternal(this, "chat_history_fragment")
        AppHelpers.shareText(this, "chat_history_fragment")


        binding?.let {

            if (context != null) {

                // The source must stay an ArrayList, because updateChatList and updateEmptyState
                // cast it to one.
                adapter = ArtAdapter(2).apply {
                    source = ArrayList<Any?>()
                }
                it.chatHistoryRecyclerView.layoutManager = LinearLayoutManager(context)
                adapter?.let { adapter ->
                    it.chatHistoryRecyclerView.adapter = adapter
                }
                adapter?.itemsHolder = ViewHolderDelegate(this, 10)
            }
        }

        // The back button and the system back press each get a separate BackPressHandler(this, 7)
        // instance.
        binding?.let { AppConfig.setClickHandler(it.backButton, BackPressHandler(this, 7)::handleOnBackPressed) }

        backPressedCallback = BackPressHandler(this, 7)

        // Registering with the view lifecycle owner ties the callback to the view; onDestroyView
        // also removes it explicitly.
        val lifecycleOwner: LifecycleOwner? = if (getView() != null) {
            viewLifecycleOwner
        } else null

        lifecycleOwner?.let { lo ->
            backPressedCallback?.let {
                activity?.onBackPressedDispatcher?.addCallback(
                    lo, it
                )
            }
        }

        // Calling updateChatList(false) clears the list, so the first frame shows the empty
        // placeholder, hides the loading view and hides the ad, since 0 entries is under 3.
        if (AppHelpers.isFragmentActive(this)) {
            val performSync = AppHelpers.isFragmentActive(this)
            if (performSync) {
                try {
                    updateChatList(false)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    Log.e("ExceptionCaught", "Exception", e)
                }
            }
        }

        // The cast holds because getContext returns contextWrapper whenever it returns non-null.
        context?.let { ctx ->
            adLoader = AdLoader2(ctx as LayoutInflaterContextWrapper)
            adLoader?.setCallback(ItemClickCallback(this, 12))
        }


    }

    /**
     * A true pairResult copies chatViewModel.chatList into the adapter, with null becoming empty;
     * false clears it. For example, 5 entries may let the ad load, and 0 shows the placeholder.
     */
    fun updateChatList(pairResult: Boolean) {
        val activity = activity ?: return
        if (activity.isFinishing || activity.isDestroyed || view == null || isAdded.not()) return

        adapter?.let {
            val listOfAllMessagesAgainstId =
                if (pairResult) chatViewModel.chatList ?: emptyList() else emptyList()

            (it.source as ArrayList<Any?>).clear()
            (it.source as ArrayList<Any?>).addAll(listOfAllMessagesAgainstId)
            it.notifyDataSetChanged()
        }


        refreshNativeAd()

        // Handle UI visibility and states
        binding?.let {
            it.chatHistoryRecyclerView.visibility = View.VISIBLE
            updateEmptyState()

            // The loading view is hidden only after the list and empty state are in place.
            it.loading.visibility = View.GONE
        }
    }

    /**
     * The placeholder shows when the adapter is missing or its source is empty, and hides when it
     * has at least one entry.
     */
    fun updateEmptyState() {
        val activity = activity ?: return
        if (activity.isFinishing || activity.isDestroyed || view == null || isAdded.not()) return

        binding?.let { b ->

            if (((adapter?.source as ArrayList<*>?)?.size ?: 0) == 0) {
                b.emptyPlaceHolderGroup.visibility = View.VISIBLE
            } else {
                b.emptyPlaceHolderGroup.visibility = View.GONE

            }
        }
    }
}
