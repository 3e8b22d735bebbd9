/*
 * Shows the AI art history screen: a list backed by ArtAdapter, refreshed once from a background
 * coroutine when the view is created. Both the home button and the system back press go through
 * navigateToHome, which passes the activity-shared NavigationViewModel's controller and the home
 * destination to AppHelpers.launchNavigation. The back callback is created in onViewCreated, tied
 * to the view lifecycle, and removed in onDestroyView.
 */
package com.example.funsolchatgpt.ui.aiArt

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.aski.chatgpt.ai.chatbot.R
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.ArtAdapter
import unnamed.ArtHistoryBinding
import unnamed.ArtViewModel
import unnamed.DebouncedClickListener
import unnamed.NavigationViewModel
import unnamed.AppHelpers
import unnamed.refreshHistory

@AndroidEntryPoint
class ArtHistoryFragment: Fragment() {

    lateinit var historyAdapter: ArtAdapter
    /**
     * Inflated on first access and kept for the fragment instance's lifetime, so every
     * onCreateView returns this same root view.
     */
    private val binding: ArtHistoryBinding by lazy {
        ArtHistoryBinding.inflate(layoutInflater)

    }
private var onBackPressedCallback: OnBackPressedCallback? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaches the back handler from the activity's dispatcher together with the view, before
        // the reference is cleared.
        onBackPressedCallback?.remove()
        onBackPressedCallback  = null

    }

    /**
     * Activity-scoped, so this instance is shared with other fragments of the same activity.
     */
    val historyViewModel by activityViewModels<ArtViewModel>()

    private val navigationViewModel by activityViewModels<NavigationViewModel>()

    fun navigateToHome() {
        AppHelpers.launchNavigation(this@ArtHistoryFragment, navigationViewModel.navController, R.id.homeFragment)
    }

    // The back handler's name for navigateToHome.
    fun navigateHome() = navigateToHome()

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        historyAdapter = ArtAdapter(this@ArtHistoryFragment)
        binding.recyclerviewHistory.adapter = historyAdapter
        // Runs on the IO dispatcher in the fragment's lifecycleScope, not the view's, so it is
        // cancelled only when the fragment itself is destroyed.
        lifecycleScope.launch(Dispatchers.IO) {
            refreshHistory(1)
        }
        binding.btnHome.setOnClickListener(DebouncedClickListener(200L) {
            navigateToHome()
        })
        binding.btnHome.setOnClickListener(DebouncedClickListener(200L) {
            navigateToHome()
        })
        // Enabled from creation, so back presses go home rather than taking the default back
        // behaviour.
        onBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                navigateToHome()
            }
        }
        // Only register the callback while a view (and its lifecycle owner) exists.
        val owner = if (this.view != null) viewLifecycleOwner else null
        if (owner != null) {
            onBackPressedCallback?.let { callback ->
                activity?.onBackPressedDispatcher?.addCallback(owner, callback)
            }
        }
    }


}
