/*
 * Shows one image full screen, taken from the img argument and loaded with Glide, with the prompt
 * argument as the toolbar text. When isExplicit is true, the image view shows a colour resource
 * instead of the picture. While the view exists, the window is marked secure, and the on-screen
 * back button and system back share one callback registered against the view lifecycle.
 */
package com.example.funsolchatgpt.ui.aiArt

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.aski.chatgpt.ai.chatbot.R
import com.bumptech.glide.Glide
import java.util.concurrent.CancellationException
import unnamed.AppConfig
import unnamed.BackPressHandler
import unnamed.FragmentViewImageBinding
import unnamed.NavigationViewModel
import unnamed.AppHelpers

class ViewImageFragment : Fragment() {
    private lateinit var binding: FragmentViewImageBinding

    /**
     * Scoped to the hosting activity, so it is the same instance for every fragment of that
     * activity that uses activityViewModels.
     */
    private val sharedViewModel: NavigationViewModel by activityViewModels()
    // The back handler's name for sharedViewModel.
    val viewModel: NavigationViewModel get() = sharedViewModel
    private var backPressedCallback: OnBackPressedCallback? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        activity?.let {
            // Each helper call is guarded on its own, so a failure in the first does not stop the
            // second. CancellationException is rethrown so cancellation is not swallowed, and
            // anything else is only logged.
            try {
                AppHelpers.openLinkExternal(this@ViewImageFragment, "view_image_fragment")
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                Log.e("ExceptionCaught", "Exception", e)
            }
        }
        activity?.let {
            try {
                AppHelpers.shareText(this@ViewImageFragment, "view_image_onCreate")
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                Log.e("ExceptionCaught", "Exception", e)
            }
        }

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // A new layout is inflated on every view creation.
        binding = FragmentViewImageBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        backPressedCallback?.remove()
        backPressedCallback = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Prevents screenshots and recording of the shown image
        activity?.window?.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        )

        val img = arguments?.getString("img")
        // When img is missing or empty, nothing is loaded and the image view keeps its layout
        // default.
        if (!img.isNullOrEmpty()) {
            // A missing isExplicit argument reads as false, so the image is loaded.
            val isExplicit = arguments?.getBoolean("isExplicit") == true
            if (isExplicit){
                binding.img.setImageResource(R.color.no_img_color)
            }
            else Glide.with(binding.root).load(img).into(binding.img)
        }
        val prompt = arguments?.getString("prompt")
        if (!prompt.isNullOrEmpty()) {
            binding.toolbar.text = prompt
            binding.toolbar.isSelected = true
        }


        // The callback is read at click time, so the click does nothing if the callback has been
        // cleared.
        AppConfig.setOnSafeClickListener(binding.back) {
            backPressedCallback?.handleOnBackPressed()
        }

        backPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Any kind BackPressHandler does not list is this screen's: back to the result.
                BackPressHandler(this@ViewImageFragment, 10).handleOnBackPressed()
            }
        }
        (if (this.view != null) viewLifecycleOwner else null)?.let { owner ->
            backPressedCallback?.let {
                activity?.onBackPressedDispatcher?.addCallback(owner, it) }
        }
    }
}
