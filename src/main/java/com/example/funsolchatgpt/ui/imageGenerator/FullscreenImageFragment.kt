/*
 * Shows one image full screen, loaded with Glide from the "image_url" argument, and wires the
 * download, share, back and more buttons to debounced listeners. The binding is inflated in
 * onCreateView and used in onViewCreated. onDestroyView deletes any cached file and drops the
 * popup and the back-press callback. downloadImage launches SaveImageCoroutine on the IO
 * dispatcher in the view lifecycle scope.
 */
package com.example.funsolchatgpt.ui.imageGenerator

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

import androidx.activity.result.contract.ActivityResultContracts

import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope

import com.aski.chatgpt.ai.chatbot.R
import com.bumptech.glide.Glide

import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import unnamed.BackPressHandler
import unnamed.NavigationViewModel
import unnamed.CoroutineContexts
import unnamed.DebouncedClickListener
import unnamed.FullscreenImageAction
import unnamed.FragmentResultHandler
import unnamed.FullscreenImageBinding
import unnamed.ImageUrlClickAction
import unnamed.SaveImageCoroutine
import unnamed.AppHelpers

class FullscreenImageFragment :
    Fragment() {
    /**
     * Assigned in onCreateView; reading it earlier throws because it is lateinit.
     */
    lateinit var binding: FullscreenImageBinding
    /**
     * Holds the Lazy returned by activityViewModels, so callers read its value to reach the
     * activity-scoped view model.
     */
    val viewModel = activityViewModels<NavigationViewModel>()
    /**
     * Registered as a field initializer because the Activity Result API requires registration
     * before the fragment is started.
     */
    val activityResultLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission(),
        FragmentResultHandler(this, 26)
    )
    var cachedFile: File? = null
    var popupWindow: PopupWindow? = null
    var onBackPressedCallback: BackPressHandler? = null
    fun downloadImage(imageUrl: String) {
        // viewLifecycleOwner throws when there is no view, so without a view the launch is skipped
        // silently.
        val lifecycleOwner = if (view != null) viewLifecycleOwner else null
        lifecycleOwner?.let {
            it.lifecycleScope.launch(
                Dispatchers.IO + CoroutineContexts.extraContext,
                block = SaveImageCoroutine(this, imageUrl, null, 0)
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = FullscreenImageBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // takeIf skips deleting a file that no longer exists, and a null file is left alone.
        cachedFile?.takeIf { it.exists() }?.delete()
        cachedFile = null
        popupWindow = null
        onBackPressedCallback?.remove()
        onBackPressedCallback = null
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val imageUrl = arguments?.getString("image_url")
        onBackPressedCallback = BackPressHandler(this, 11)
        // The guard mirrors downloadImage, and the callback is bound to the view lifecycle.
        val lifecycleOwner = if (this.view != null) viewLifecycleOwner else null
        lifecycleOwner?.let { currentLifeCycleOwner -> onBackPressedCallback?.let { backPressedCallback -> activity?.onBackPressedDispatcher?.addCallback(currentLifeCycleOwner, backPressedCallback) } }
        // A null or empty URL shows the not-found message, and download and share get no
        // listeners.
        if (!imageUrl.isNullOrEmpty()) {
            Glide.with(this).load(imageUrl).into(binding.fullscreenImageView)
            // Download and share use the same URL and differ only in the last argument, and every
            // button ignores clicks within 200 ms.
            binding.btnDownload.setOnClickListener(DebouncedClickListener(200L, ImageUrlClickAction(this, imageUrl, 0)))
            binding.btnShare.setOnClickListener(DebouncedClickListener(200L, ImageUrlClickAction(this, imageUrl, 1)))
        } else {
            AppHelpers.showMessageOnUi(this@FullscreenImageFragment, AppHelpers.getFragmentString(this@FullscreenImageFragment, R.string.image_url_not_found))
        }
        // Back and more are wired whether or not a URL was given.
        binding.btnBack.setOnClickListener(DebouncedClickListener(200L, FullscreenImageAction(this, 0)))
        binding.ivMainMore.setOnClickListener(DebouncedClickListener(200L, FullscreenImageAction(this, 1)))
    }



}
