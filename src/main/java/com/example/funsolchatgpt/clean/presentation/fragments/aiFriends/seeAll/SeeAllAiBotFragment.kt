/*
 * Lists the bots for the category selected in the activity-scoped AiBotViewModel, under a heading
 * showing that category's title. onCreateView checks that every required child exists and packs
 * five of them, in order, into a ViewBindingHolder; onViewCreated then reaches them as firstView
 * to fourthView. That order gives firstView as the recycler, secondView as the back button,
 * thirdView as the empty group and fourthView as the heading. onViewCreated sets the heading and
 * fills an ArtAdapter from a per-category list. It then shows the empty group when that list has
 * no items and wires a back-press handler and a back-button listener. The context wrapper, single
 * injection and lazy component manager work as in the parent fragment.
 */
package com.example.funsolchatgpt.clean.presentation.fragments.aiFriends.seeAll

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.aski.chatgpt.ai.chatbot.R
import com.google.android.material.progressindicator.CircularProgressIndicator

import java.util.concurrent.CancellationException

import unnamed.AiBotCategoryMapping
import unnamed.AiBotViewModel
import unnamed.AppHelpers
import unnamed.ArtAdapter
import unnamed.BackPressHandler
import unnamed.ChatSessionViewModel
import unnamed.CategoryExtensions
import unnamed.DebouncedClickListener
import unnamed.ComponentManager
import unnamed.GeneratedComponentManager
import unnamed.GetContextFix
import unnamed.LayoutInflaterContextWrapper
import unnamed.NavigationViewModel
import unnamed.OnlineWorldItemHandler
import unnamed.SeeAllAiBotFragmentInjector
import unnamed.CommonUtils
import unnamed.TaskListSupplier
import unnamed.ViewBindingHolder
import unnamed.ViewFinder
import unnamed.ViewModelFactories
import unnamed.Errors

class SeeAllAiBotFragment : Fragment(), GeneratedComponentManager<Any> {

    val adViewModel : ChatSessionViewModel by viewModels(
        ownerProducer = { requireActivity() },
        factoryProducer = { requireActivity().defaultViewModelProviderFactory }
    )
    /**
     * Set only by a successful onCreateView and nulled in onDestroyView; every use in
     * onViewCreated is skipped while it is null.
     */
    var binding:ViewBindingHolder? = null
    val friendsViewModel by viewModels<NavigationViewModel>(
        ownerProducer = { requireActivity() },
        factoryProducer = { requireActivity().defaultViewModelProviderFactory }
    )
    val botViewModel: AiBotViewModel by viewModels(
        ownerProducer = { requireActivity() },
        factoryProducer = { requireActivity().defaultViewModelProviderFactory }
    )

    var contextWrapper: LayoutInflaterContextWrapper ?= null
    var contextAvailable: Boolean = false

    /**
     * Volatile so that the unlocked null check in generatedComponent sees a manager created on
     * another thread.
     */
    @Volatile
    var componentManager: ComponentManager? = null
    val lock = Any()
    var injected: Boolean = false

    /**
     * Double-checked locking: the lock is taken only while no manager exists, and the inner check
     * prevents a second instance.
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
     * Recreated on every onViewCreated; its source is always the ArrayList created there.
     */
    var adapter: ArtAdapter? = null

    var backPressCallback: BackPressHandler? = null

    /**
     * Removing the handler and dropping the binding stops both from holding the destroyed view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        backPressCallback?.remove()
        backPressCallback = null
        binding = null
    }

    /**
     * Clones the inflater with a wrapper, so inflated views see the fragment's context wrapper.
     */
    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        return inflater.cloneInContext(
            LayoutInflaterContextWrapper(
                inflater,
                this
            )
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both helpers receive the same screen key, before any view setup.
        AppHelpers.shareText(this, "see_all_bots")
        AppHelpers.openLinkExternal(this, "see_all_bots")

        binding?.let { currentBinding ->
            val ctx: Context? = this.context
            if (ctx != null) {
                // Within this block a failing getString only leaves the title empty; a
                // CancellationException is rethrown instead of being logged.
                val bot = currentBinding.fourthView as TextView
                val category = botViewModel.selectedCategory
                // Without a selected category the heading falls back to the app name
                val title = if (category != null) {
                    CategoryExtensions.getTitle(category, ctx)
                } else {
                    val fallbackContext = this.context
                    var appName = ""
                    if (fallbackContext != null) {
                        try {
                            appName = fallbackContext.getString(R.string.app_name)
                        } catch (e: CancellationException) {
                            throw e
                        } catch (e: Throwable) {
                            Log.e("ExceptionCaught", "Exception", e)
                        }
                    }
                    appName
                }
                bot.text = title
            }
        }

        binding?.let { binding ->
            val ctx: Context? = this.context
            if (ctx != null) {
                val newAdapter = ArtAdapter(7)
                // The casts back to ArrayList further down rely on this assignment; any other
                // collection type here would throw there.
                newAdapter.source = ArrayList<Any?>()
                adapter = newAdapter

                val recyclerView = binding.firstView as RecyclerView
                recyclerView.layoutManager = LinearLayoutManager(ctx)

                adapter?.let {
                    recyclerView.adapter = it
                }

                adapter?.itemsHolder = OnlineWorldItemHandler(this, 6)

                adapter?.let { adapter ->
                    val selected = botViewModel.selectedCategory
                    // No selected category gives an empty list
                    val list = when (if (selected == null) -1 else AiBotCategoryMapping.caseByOrdinal[selected.ordinal]) {
                        -1 -> emptyList<Any?>()
                        1 -> AiBotViewModel.firstCategoryBots()
                        2 -> AiBotViewModel.secondCategoryBots()
                        3 -> AiBotViewModel.thirdCategoryBots()
                        4 -> AiBotViewModel.fourthCategoryBots()
                        5 -> AiBotViewModel.fifthCategoryBots()
                        6 -> AiBotViewModel.sixthCategoryBots()
                        7 -> AiBotViewModel.seventhCategoryBots()
                        else -> {
                            Errors.unreachable()
                            return
                        }
                    }
                    // Clearing and refilling in place keeps the adapter's source reference
                    // unchanged; notifyDataSetChanged then rebinds every row.
                    val source = adapter.source as ArrayList<Any?>
                    source.clear()
                    source.addAll(list)
                    adapter.notifyDataSetChanged()
                }

                activity?.let { a ->
                    if (a.isFinishing != true && a.isDestroyed != true && this.view != null && isAdded) {
                        this.binding?.let { b ->
                            val itemsCount = adapter?.let { (it.source as ArrayList<*>).size } ?: 0
                            val emptyGroup = b.thirdView as Group
                            if (itemsCount == 0) {
                                emptyGroup.visibility = View.VISIBLE
                            } else {
                                emptyGroup.visibility = View.GONE
                            }
                        }
                    }
                }
            }
        }

        backPressCallback = BackPressHandler(this, 21)
        // viewLifecycleOwner throws without a view, hence the check; the dispatcher drops the
        // handler when the view lifecycle ends.
        val pressedOwner: LifecycleOwner? = if (this.view != null) viewLifecycleOwner else null
        if (pressedOwner != null) {
            (backPressCallback as? BackPressHandler)?.let {
                activity?.onBackPressedDispatcher?.addCallback(
                    pressedOwner,
                    it
                )
            }
        }

        binding?.let { b ->
            (b.secondView as ImageView).let { backButton ->
                val lambda = TaskListSupplier(this, 20)
                // Clicks on the back button go through DebouncedClickListener, which receives the
                // TaskListSupplier instance and 200L.
                backButton.setOnClickListener(DebouncedClickListener(200L, lambda))
            }
        }
    }

    /**
     * Both onAttach overloads may run for one attach; the injected flag limits injection to the
     * first.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        ensureContextWrapper()
        if (!injected) {
            injected = true
            generatedComponent() as SeeAllAiBotFragmentInjector
        }
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() {
        return ViewModelFactories.getFragmentFactory(
            this,
            super.defaultViewModelProviderFactory
        )
    }

    /**
     * The condition passed to checkState holds only if no wrapper exists yet or the existing one
     * resolves to this same activity.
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
            generatedComponent() as SeeAllAiBotFragmentInjector
        }
    }

    fun ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper =
                LayoutInflaterContextWrapper(
                    super.getContext(),
                    this
                )
            // Evaluated only when the wrapper is first created.
            contextAvailable = GetContextFix.isDisabled(super.getContext())
        }
    }

    /**
     * Null only when the base context is missing and contextAvailable is false; otherwise it
     * returns the lazily created wrapper.
     */
    override fun getContext(): Context? {
        if (super.getContext() == null && !contextAvailable) return null
        ensureContextWrapper()
        return contextWrapper
    }

    /**
     * Every id is looked up in sequence, and missingId is set before each lookup. The placeholder
     * image, placeholder text, header group and loading indicator are only checked for presence;
     * they are not passed into the binding.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_see_all_ai_bot, container, false)
        // Remembers which required child view was looked up last, for the error message
        var missingId = R.id.aiCharacterRecyclerView
        val aiCharacterRecyclerView = ViewFinder.findChildViewById(R.id.aiCharacterRecyclerView, view) as RecyclerView?
        if (aiCharacterRecyclerView != null) {
            missingId = R.id.backButton
            val backButton = ViewFinder.findChildViewById(R.id.backButton, view) as ImageView?
            if (backButton != null) {
                missingId = R.id.emptyHistoryPlaceholderImage
                if ((ViewFinder.findChildViewById(R.id.emptyHistoryPlaceholderImage, view) as ImageView?) != null) {
                    missingId = R.id.emptyHistoryPlaceholderText
                    if ((ViewFinder.findChildViewById(R.id.emptyHistoryPlaceholderText, view) as TextView?) != null) {
                        missingId = R.id.emptyPlaceHolderGroup
                        val emptyPlaceHolderGroup = ViewFinder.findChildViewById(R.id.emptyPlaceHolderGroup, view) as Group?
                        if (emptyPlaceHolderGroup != null) {
                            missingId = R.id.headerGroup
                            if ((ViewFinder.findChildViewById(R.id.headerGroup, view) as ConstraintLayout?) != null) {
                                missingId = R.id.headingText
                                val headingText = ViewFinder.findChildViewById(R.id.headingText, view) as TextView?
                                if (headingText != null) {
                                    missingId = R.id.loading
                                    if ((ViewFinder.findChildViewById(R.id.loading, view) as CircularProgressIndicator?) != null) {
                                        // The root must be a ConstraintLayout, or this cast
                                        // throws.
                                        val root = view as ConstraintLayout
                                        binding = ViewBindingHolder(
                                            root, aiCharacterRecyclerView, backButton,
                                            emptyPlaceHolderGroup, headingText, 16
                                        )
                                        return root
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one lookup returned null; the message names the last id assigned to
        // missingId.
        Errors.fail("Missing required view with ID: " + view.resources.getResourceName(missingId))
        return null
    }
}
