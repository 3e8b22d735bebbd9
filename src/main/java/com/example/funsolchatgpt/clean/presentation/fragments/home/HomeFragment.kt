/*
 * Lists the server's AI models followed by a fixed image generator row, and starts the chat or AI
 * task screens from it. On view creation it builds the adapter, sets HomeFragmentListener on the
 * model view model, and launches refreshModels in that view model's scope, so the refresh is not
 * cancelled when the view is destroyed. showModelList later swaps the progress indicator for the
 * list. The companion functions fill or hide the exit sheet's ad areas.
 */
package com.example.funsolchatgpt.clean.presentation.fragments.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.CreationExtras
import com.example.funsolchatgpt.clean.domain.entities.aiModels.AiModelData
import com.example.funsolchatgpt.clean.presentation.activity.MainActivity
import kotlinx.coroutines.launch
import unnamed.ArtAdapter
import unnamed.BackPressHandler
import unnamed.FragmentHomeBinding
import unnamed.HomeFragmentListener
import unnamed.HomeViewModelLambda
import unnamed.ModelClickListener
import unnamed.ModelKind
import unnamed.ModelViewModel
import unnamed.NavigationViewModel
import unnamed.QueryViewModel
import unnamed.AppHelpers
import unnamed.AdDisplayMode
import unnamed.AppConfig
import unnamed.FragmentFeedbackBinding
import unnamed.LoggerHolder
import unnamed.NativeAdPreloader
import com.google.android.gms.ads.AdView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.aski.chatgpt.ai.chatbot.R
import unnamed.refreshModels
import unnamed.RequestFactory
import unnamed.ResultLauncher

/**
 * The home screen: the models the chat server lists; a pick opens the chat with that model.
 */
@Suppress("UNCHECKED_CAST")
class HomeFragment : Fragment() {
    @JvmField
    var binding: FragmentHomeBinding? = null
    var adapter: ArtAdapter? = null

    // Both are the activity's: the NavController, and the list that outlives this screen.
    val aiModelViewModel: Lazy<NavigationViewModel> = createViewModelLazy(
        NavigationViewModel::class, HomeViewModelLambda(0, this) as () -> ViewModelStore,
        HomeViewModelLambda(1, this) as () -> CreationExtras, HomeViewModelLambda(2, this) as () -> ViewModelProvider.Factory
    )
    // The AI task the home shortcuts start, read by the query screen.
    val queryViewModel: QueryViewModel by activityViewModels()
    val modelViewModel: Lazy<ModelViewModel> = createViewModelLazy(
        ModelViewModel::class, HomeViewModelLambda(3, this) as () -> ViewModelStore,
        HomeViewModelLambda(4, this) as () -> CreationExtras, HomeViewModelLambda(5, this) as () -> ViewModelProvider.Factory
    )

    // An image request launcher this screen no longer registers, read by TaskRunnable6 kind 8 (which nothing builds
    // now): the launcher and the factory of its requests.
    @JvmField
    var resultLauncher: ResultLauncher? = null

    @JvmField
    val requestFactory: Lazy<RequestFactory> = lazy { RequestFactory() }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated with attachToRoot false because the fragment manager adds the returned view to
        // the container itself.
        val binding = FragmentHomeBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Type 0 binds AiModelData rows; a tap reaches this screen through onItemClick.
        adapter = ArtAdapter(0).also {
            // Starts empty; rows appear when showModelList runs.
            it.source = ArrayList<AiModelData>()
            it.itemsHolder = ModelClickListener(this)
        }
        binding?.recyclerView?.adapter = adapter
        val viewModel = modelViewModel.value
        // The listener is set before the refresh starts, so a result that arrives without
        // suspending still has a listener to notify.
        viewModel.listener = HomeFragmentListener(this)
        // Each view creation starts another refresh, so returning to home fetches the list again.
        viewModel.viewModelScope.launch { viewModel.refreshModels() }
        // Bound to viewLifecycleOwner, so the handler goes away with the view and is added anew on
        // the next onViewCreated.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, BackPressHandler(this, 12))
    }

    fun showModelList() {
        val binding = binding ?: return
        binding.progressIndicator.visibility = View.GONE
        binding.recyclerView.visibility = View.VISIBLE
        // After the server's models, the image generator's row.
        val generator = AiModelData(ModelKind.IMAGE_GENERATOR, getString(R.string.home_image_generator), R.drawable.nav_art, false)
        // A null model list still yields one row, the generator. For example, three server models
        // give four rows, with the generator last.
        adapter?.setItems((modelViewModel.value.models ?: emptyList<AiModelData>()) + generator)
    }

    // The activity shows the interstitial and runs the action after it, or at once when none shows.
    fun showInterstitial(placement: String, action: () -> Any?) {
        (activity as MainActivity?)?.requestPermissionThen(placement) { action() }
    }

    fun runAiTask() {
        AppHelpers.launchNavigation(this, aiModelViewModel.value.navController, R.id.aiTaskQueryFragment)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Only the binding is released; the adapter stays until the next onViewCreated replaces
        // it.
        binding = null
    }

    // The exit sheet's ad areas (BackPressHandler kind 12): its banner, or else its native ad.
    companion object {
        @JvmStatic
        fun showBannerAd(fragment: HomeFragment, dialog: BottomSheetDialog, binding: FragmentFeedbackBinding, adView: AdView) {
            // A banner that arrives after the sheet closed or the fragment left is dropped, not
            // attached.
            if (!dialog.isShowing || !AppHelpers.isFragmentActive(fragment)) return
            val container = binding.bannerAdViewContainer
            // Clearing the container and detaching the AdView from any old parent are both needed,
            // since a View can have only one parent and addView throws IllegalStateException if it
            // still has one.
            container.removeAllViews()
            (adView.parent as? ViewGroup)?.removeView(adView)
            container.addView(adView)
            container.visibility = View.VISIBLE
            // The parent and container show, and the loading label hides, only once an ad is in
            // place.
            binding.bannerAdParent.visibility = View.VISIBLE
            binding.bannerLoadingAd.visibility = View.GONE
        }

        @JvmStatic
        fun hideAdContainers(fragment: HomeFragment, dialog: BottomSheetDialog, binding: FragmentFeedbackBinding) {
            // Hides every part of the banner area, loading label included, whatever the sheet's
            // state.
            binding.bannerAdParent.visibility = View.GONE
            binding.bannerAdViewContainer.visibility = View.GONE
            binding.bannerLoadingAd.visibility = View.GONE
        }

        @JvmStatic
        fun hideAdFrame(fragment: HomeFragment, dialog: BottomSheetDialog, binding: FragmentFeedbackBinding) {
            // Hides the native ad's whole layout; showHomeAds calls it when there is nothing to
            // show or the ad was not shown.
            binding.adLayout.visibility = View.GONE
        }

        // The exit native ad preloaded for the sheet, in the holder's display mode; without one the
        // native area is hidden.
        @JvmStatic
        fun showHomeAds(binding: FragmentFeedbackBinding, dialog: BottomSheetDialog, mode: LoggerHolder, fragment: HomeFragment) {
            val activity = fragment.activity
            val ad = NativeAdPreloader.exitNativeAd
            // Any missing piece hides the frame instead: no activity once detached, no preloaded
            // exit ad, or a sheet already closed.
            if (activity == null || ad == null || !dialog.isShowing) {
                hideAdFrame(fragment, dialog, binding)
                return
            }
            // The holder's value is cast, so it must hold an AdDisplayMode or this throws
            // ClassCastException.
            val displayMode = mode.value as AdDisplayMode
            NativeAdPreloader.applyAdSizes(activity, binding.nativeContainer, binding.admobNativeContainer, binding.nativeBorder, displayMode)
            // The frame is made visible and the containers sized before populating, so the ad is
            // laid out in its final space.
            binding.adLayout.visibility = View.VISIBLE
            // The callback hides the frame unless shown is exactly true, so a null or false result
            // both hide it.
            NativeAdPreloader.populateNativeAd(activity, ad, binding.nativeContainer, binding.admobNativeContainer, displayMode, AppConfig.primaryColor) { shown: Any? ->
                if (shown != true) hideAdFrame(fragment, dialog, binding)
                Unit
            }
        }
    }
}
