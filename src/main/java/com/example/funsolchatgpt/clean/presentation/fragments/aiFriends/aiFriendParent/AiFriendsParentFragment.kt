/*
 * Inflates a screen with an ad area above a TabLayout bound to a ViewPager2, and wires the tabs to
 * their pager. onCreateView looks up each required child, stores them in a binding, and fails with
 * the missing view's resource name otherwise. onViewCreated reads that binding, so it depends on
 * onCreateView having succeeded; onDestroyView then clears the binding, the companion callback and
 * the back-press handler. The view models are scoped to the activity, so other fragments of the
 * same activity that request these types get the same instances. Injection runs once, from
 * whichever onAttach overload comes first, through a lazily built component manager.
 */
package com.example.funsolchatgpt.clean.presentation.fragments.aiFriends.aiFriendParent

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2

import com.aski.chatgpt.ai.chatbot.R
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

import unnamed.AdDisplayMode
import unnamed.AiBotViewModel
import unnamed.AiFriendsParentFragmentInjector
import unnamed.BackPressHandler
import unnamed.ChatSessionViewModel
import unnamed.FragmentAiFriendsParentBinding
import unnamed.ComponentManager
import unnamed.GeneratedComponentManager
import unnamed.GetContextFix
import unnamed.LayoutInflaterContextWrapper
import unnamed.ItemClickCallback
import unnamed.NavigationViewModel
import unnamed.PremiumState
import unnamed.CommonUtils
import unnamed.TabPageChangeCallback
import unnamed.TabSelectedListener
import unnamed.TabTitleStrategy
import unnamed.TaskPagerAdapter
import unnamed.ViewFinder
import unnamed.ViewModelFactories
import unnamed.Errors

class AiFriendsParentFragment : Fragment(), GeneratedComponentManager<Any> {

    companion object {
        // Set while the view exists, cleared in onDestroyView
        @JvmField
        var sharedCallback: ItemClickCallback? = null
    }

    /**
     * The owner is the activity, so this instance outlives the fragment's view and is shared with
     * every fragment of that activity that asks for the same type.
     */
    val friendsViewModel by viewModels<NavigationViewModel>(
        ownerProducer = { requireActivity() },
        factoryProducer = { requireActivity().defaultViewModelProviderFactory }
    )
    val adViewModel: ChatSessionViewModel by viewModels(
        ownerProducer = { requireActivity() },
        factoryProducer = { requireActivity().defaultViewModelProviderFactory }
    )

    val botViewModel: AiBotViewModel by viewModels(
        ownerProducer = { requireActivity() },
        factoryProducer = { requireActivity().defaultViewModelProviderFactory }
    )

    val settingsViewModel: PremiumState by viewModels(
        ownerProducer = { requireActivity() },
        factoryProducer = { requireActivity().defaultViewModelProviderFactory }
    )

    var backPressCallback: BackPressHandler? = null

    @JvmField
    var binding: FragmentAiFriendsParentBinding? = null
    /**
     * These three flags are reset in onViewCreated, so each new view starts from the same state.
     */
    var adShown: Boolean = false
    var pageSelected: Boolean = false
    var mediaMode: AdDisplayMode = AdDisplayMode.WITHOUT_MEDIA

    var contextWrapper: LayoutInflaterContextWrapper? = null
    var contextAvailable: Boolean = false
    /**
     * Volatile so that the unlocked null check in generatedComponent sees a manager published by
     * another thread.
     */
    @Volatile var componentManager: ComponentManager? = null
    val lock = Any()
    /**
     * Both onAttach overloads can run on one attach; this flag makes injection happen once per
     * instance.
     */
    var injected = false

    /**
     * Double-checked locking: the outer check avoids taking the lock once the manager exists, and
     * the inner check stops two threads that both saw null from creating two managers.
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
     * Returns without doing anything when the binding is null (no view yet, or after
     * onDestroyView), when the activity is missing, finishing or destroyed, or when the fragment
     * has no view or is not added.
     */
    fun hideAdLayout() {
        binding?.let { b ->
            val origActivity = activity
            if (origActivity == null || origActivity.isFinishing == true || origActivity.isDestroyed == true || view == null || isAdded == false) {
                return
            }
            b.adLayout.visibility = View.GONE
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the static reference here keeps it from holding this fragment after its view is
        // gone.
        AiFriendsParentFragment.sharedCallback = null
        backPressCallback?.remove()
        backPressCallback = null
        // Nulling the binding lets the old view tree be collected; every later use goes through
        // binding?.
        binding = null
    }

    /**
     * Views inflated for this fragment get an inflater whose context is the fragment's wrapper
     * rather than the plain host context.
     */
    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater =
            super.onGetLayoutInflater(savedInstanceState)
        return inflater.cloneInContext(
            LayoutInflaterContextWrapper(inflater, this)
        )
    }

    override fun onViewCreated(
        view: android.view.View,
        savedInstanceState: android.os.Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        adShown = false
        pageSelected = false
        mediaMode = AdDisplayMode.WITHOUT_MEDIA

        // Published before the pager is wired, so it is already set when tabs and pages are first
        // built.
        sharedCallback = ItemClickCallback(this, 5)
        binding?.let { b ->
            b.tabViewPager.adapter = TaskPagerAdapter(this, 0)

            TabLayoutMediator(
                b.tabLayout,
                b.tabViewPager,
                TabTitleStrategy(0, this, b)
            ).attach()
            // With saving disabled, the pager does not restore its own state, such as the current
            // page, when the view is recreated.
            b.tabViewPager.isSaveEnabled = false
            // Keeps two pages on each side of the current one created and kept alive.
            b.tabViewPager.offscreenPageLimit = 2

            b.tabLayout.addOnTabSelectedListener(TabSelectedListener(this, 0))
            b.tabViewPager.registerOnPageChangeCallback(TabPageChangeCallback())
        }

        backPressCallback = BackPressHandler(this, 1)
        // viewLifecycleOwner throws when there is no view, hence the view check; binding the
        // handler to the view lifecycle also removes it from the dispatcher when the view is
        // destroyed.
        val lifecycleOwner = if (this.view != null) viewLifecycleOwner else null
        if (lifecycleOwner != null) {
            (backPressCallback as? BackPressHandler)?.let {
                activity
                    ?.onBackPressedDispatcher
                    ?.addCallback(
                        lifecycleOwner,
                        it
                    )
            }
        }
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() {
        return ViewModelFactories.getFragmentFactory(
            this,
            super.defaultViewModelProviderFactory
        )
    }

    /**
     * The condition passed to checkState holds on a first attach (no wrapper yet) or when the
     * wrapper resolves to this same activity.
     */
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val contextWrapper = contextWrapper
        CommonUtils.checkState(
            contextWrapper == null || ComponentManager.findActivity(
                contextWrapper
            ) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        ensureContextWrapper()
        if (!injected) {
            injected = true
            generatedComponent() as AiFriendsParentFragmentInjector
        }
    }

    fun ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper =
                LayoutInflaterContextWrapper(
                    super.getContext(),
                    this
                )
            // Computed once, together with the wrapper, from the context present at that moment.
            contextAvailable = GetContextFix.isDisabled(super.getContext())
        }
    }

    /**
     * Returns null only when there is no base context and contextAvailable is false; otherwise it
     * returns the wrapper, creating it on first use.
     */
    override fun getContext(): Context? {
        if (super.getContext() == null && !contextAvailable) return null
        ensureContextWrapper()
        return contextWrapper
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        ensureContextWrapper()
        if (!injected) {
            injected = true
            generatedComponent() as AiFriendsParentFragmentInjector
        }
    }

    /**
     * Each lookup runs only if the previous one succeeded, and missingId is updated before each
     * lookup. If tabLayout is absent, missingId is R.id.tabLayout when control falls through to
     * the failure.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_ai_friends_parent, container, false)
        // Remembers which required child view was looked up last, for the error message
        var missingId = R.id.adLayout
        val adLayout = ViewFinder.findChildViewById(R.id.adLayout, view) as ConstraintLayout?
        if (adLayout != null) {
            missingId = R.id.admob_native_container
            val admobNativeContainer = ViewFinder.findChildViewById(R.id.admob_native_container, view) as FrameLayout?
            if (admobNativeContainer != null) {
                missingId = R.id.loading_ad
                val loadingAd = ViewFinder.findChildViewById(R.id.loading_ad, view) as TextView?
                if (loadingAd != null) {
                    missingId = R.id.nativeBorder
                    val nativeBorder = ViewFinder.findChildViewById(R.id.nativeBorder, view)
                    if (nativeBorder != null) {
                        missingId = R.id.native_container
                        val nativeContainer = ViewFinder.findChildViewById(R.id.native_container, view) as ConstraintLayout?
                        if (nativeContainer != null) {
                            missingId = R.id.tabLayout
                            val tabLayout = ViewFinder.findChildViewById(R.id.tabLayout, view) as TabLayout?
                            if (tabLayout != null) {
                                missingId = R.id.tabViewPager
                                val tabViewPager = ViewFinder.findChildViewById(R.id.tabViewPager, view) as ViewPager2?
                                if (tabViewPager != null) {
                                    // The root is cast to ConstraintLayout, so a layout whose root
                                    // is another type throws here.
                                    val root = view as ConstraintLayout
                                    binding = FragmentAiFriendsParentBinding(
                                        root, adLayout, admobNativeContainer, loadingAd, nativeBorder,
                                        nativeContainer, tabLayout, tabViewPager
                                    )
                                    return root
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one lookup returned null; the message names the resource id held in
        // missingId.
        Errors.fail("Missing required view with ID: " + view.resources.getResourceName(missingId))
        return null
    }
}
