/*
 * Hosts a feedback screen. onCreateView inflates a binding, onViewCreated wires the issue chip
 * group, the back and submit buttons and a back-press callback, and onDestroyView undoes that. The
 * lower members lazily build a component and a context wrapper. getContext, onGetLayoutInflater
 * and the view-model factory go through them, and onAttach looks the component up once, before any
 * view exists.
 */
package com.example.funsolchatgpt.clean.presentation.fragments.feedBack

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import unnamed.AppHelpers
import unnamed.BackPressHandler
import unnamed.ChipCheckListener
import unnamed.AppConfig
import unnamed.CommonUtils
import unnamed.ComponentManager
import unnamed.FeedbackActionHandler
import unnamed.FeedbackFragmentInjector
import unnamed.FragmentFeedbackBinding
import unnamed.GeneratedComponentManager
import unnamed.GetContextFix
import unnamed.LayoutInflaterContextWrapper
import unnamed.NavigationViewModel
import unnamed.ViewModelFactories

class FeedbackFragment : Fragment(), GeneratedComponentManager<Any> {


    
    /**
     * Non-null only between onCreateView and onDestroyView, so code outside that window must
     * handle null.
     */
    @JvmField
    var binding: FragmentFeedbackBinding? = null
    var backPressedCallback: BackPressHandler? = null


    val navigationViewModel: NavigationViewModel by activityViewModels()


    /**
     * Uses the fragment's layoutInflater, not the passed one, so inflation goes through the
     * wrapped context from onGetLayoutInflater. The container is ignored, so the root gets no
     * parent layout params.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = FragmentFeedbackBinding.inflate(layoutInflater).also { binding = it }.root


    /**
     * The callback is removed before the binding is dropped, so no back handler outlives the view.
     */
    override fun onDestroyView() { super.onDestroyView(); backPressedCallback?.remove(); backPressedCallback = null; binding = null }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AppHelpers.openLinkExternal(this, "feedback_fragment")
        AppHelpers.shareText(this, "feedback_onCreate")
        
        binding?.let { b ->
            b.issueChipGroup.setOnCheckedStateChangeListener(ChipCheckListener(this, 24))
            // Both buttons share FeedbackActionHandler and differ only by the integer passed.
            AppConfig.setClickHandler(b.backButton, FeedbackActionHandler(this, 0)); AppConfig.setClickHandler(b.submitButton, FeedbackActionHandler(this, 1))
        }
        backPressedCallback = BackPressHandler(this, 9)
        // viewLifecycleOwner throws when there is no view, hence the check. Tying the callback to
        // the view's lifecycle lets the dispatcher drop it when the view is destroyed.
        val owner = if (this.view != null) viewLifecycleOwner else null
        if (owner != null) backPressedCallback?.let { callback -> activity?.onBackPressedDispatcher?.addCallback(owner, callback) }
    }




    /**
     * componentManager is volatile so the unlocked read in generatedComponent sees a fully built
     * instance. injected keeps both onAttach overloads from repeating the lookup.
     */
    var injected = false; val lock = Any(); @Volatile var componentManager: ComponentManager? = null; var contextWrapper: LayoutInflaterContextWrapper? = null; var contextReady = false
    fun ensureContextWrapper() { if (contextWrapper == null) { contextWrapper = LayoutInflaterContextWrapper(super.getContext(), this); contextReady = GetContextFix.isDisabled(super.getContext()) } }

    /**
     * Double-checked locking: the second null check inside the lock means concurrent first calls
     * create only one ComponentManager.
     */
    override fun generatedComponent(): Any = (componentManager ?: synchronized(lock) { componentManager ?: ComponentManager(this).also { componentManager = it } }).generatedComponent()

    /**
     * Returns null only if the base context is null and contextReady is false. Otherwise it
     * returns the wrapper, creating it on first use.
     */
    override fun getContext(): Context? = if (super.getContext() == null && !contextReady) null else { ensureContextWrapper(); contextWrapper }
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() = ViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)
    // The cast only verifies that the component serves this fragment.
    override fun onAttach(activity: Activity) { super.onAttach(activity); contextWrapper?.let { CommonUtils.checkState(ComponentManager.findActivity(it) === activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.") }; ensureContextWrapper(); if (!injected) { injected = true; generatedComponent() as FeedbackFragmentInjector } }
    override fun onAttach(context: Context) { super.onAttach(context); ensureContextWrapper(); if (!injected) { injected = true; generatedComponent() as FeedbackFragmentInjector } }
    /**
     * Every call wraps a fresh clone, so views inflated through it see this fragment's wrapped
     * context.
     */
    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater { val inflater = super.onGetLayoutInflater(savedInstanceState); return inflater.cloneInContext(LayoutInflaterContextWrapper(inflater, this)) }
}
