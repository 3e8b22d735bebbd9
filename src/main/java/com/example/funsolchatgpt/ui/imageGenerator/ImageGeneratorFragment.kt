/*
 * Runs a chat-style image generator. Its list observes messages from a fragment-scoped
 * ChatStoreViewModel, and each update resubmits them to ImagesAdapter, switches the hint and
 * scrolls to the end. Buttons go through debounced ChatActionHandler instances, a back callback is
 * tied to the view, and a speech result becomes the prompt. generateImage builds an ImageRequest
 * and runs SuspendTask2 on IO, and showProgressDialog, hideLoading, showResult and showError are
 * the UI hooks around that request. The binding, the adapter and any options dialog are released
 * in onDestroyView.
 */
package com.example.funsolchatgpt.ui.imageGenerator

import android.content.Intent
import android.os.Bundle
import android.speech.RecognizerIntent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.aski.chatgpt.ai.chatbot.R
import com.example.funsolchatgpt.model.ImageRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.AppConfig
import unnamed.AppHelpers
import unnamed.BackPressHandler
import unnamed.ChatActionHandler
import unnamed.ChatBottomSheetDialog
import unnamed.ChatStoreViewModel
import unnamed.DebouncedClickListener
import unnamed.ImageAnalytics
import unnamed.ImageGeneratorBinding
import unnamed.ImagesAdapter
import unnamed.NavigationViewModel
import unnamed.SuspendTask2

class ImageGeneratorFragment : Fragment() {
    /**
     * Null outside the view's lifetime; every method reaches it through safe calls, so a UI hook
     * called after onDestroyView does nothing.
     */
    var binding: ImageGeneratorBinding? = null
    /**
     * Exposes the Lazy itself; the nav controller is read through .value when an image is opened.
     */
    @JvmField
    val imageViewModel = activityViewModels<NavigationViewModel>()
    // The list on screen and its table share one view model.
    val viewModel: ChatStoreViewModel by viewModels()
    /**
     * A second handle to the same store as viewModel: both use this fragment as owner and the same
     * class, so they resolve to one instance.
     */
    val chatDatabaseViewModel = viewModels<ChatStoreViewModel>()
    val analytics = activityViewModels<ImageAnalytics>()
    /**
     * Likewise the same activity-scoped instance as analytics.
     */
    val errorViewModel: ImageAnalytics by activityViewModels()
    @JvmField
    var imagesAdapter: ImagesAdapter? = null
    /**
     * Dismissed and reset by dismissOptionsDialog, both when the view is destroyed and after an
     * example is picked.
     */
    var optionsDialog: ChatBottomSheetDialog? = null
    // The recognizer's best match becomes the prompt.
    var activityResultLauncher: ActivityResultLauncher<Intent>? =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            result.data?.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)?.firstOrNull()?.let { setPromptText(this, it) }
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Not attached to the container, because the fragment manager adds the root itself.
        val views = ImageGeneratorBinding.inflate(inflater, container, false)
        binding = views
        return views.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val views = binding ?: return
        // A tapped image opens the full-screen destination with its URL under the image_url key.
        imagesAdapter = ImagesAdapter { url ->
            AppHelpers.launchNavigation(this, imageViewModel.value.navController, R.id.fullscreenImageFragment, bundleOf("image_url" to url))
        }
        views.imagesRecyclerView.layoutManager = LinearLayoutManager(context)
        views.imagesRecyclerView.adapter = imagesAdapter
        // Observed with the view lifecycle, so updates stop at onDestroyView before the adapter is
        // cleared.
        viewModel.messages.observe(viewLifecycleOwner) {
            imagesAdapter?.submit(it)
            updateEmptyState()
            // Scrolling comes after submit, so it aims at the new last item.
            scrollChatToBottom()
        }
        // All four buttons use the same 200 ms debounce and handler class, told apart only by the
        // kind number.
        views.backButton.setOnClickListener(DebouncedClickListener(200L, ChatActionHandler(this, 0)))
        views.micButton.setOnClickListener(DebouncedClickListener(200L, ChatActionHandler(this, 2)))
        views.ideasButton.setOnClickListener(DebouncedClickListener(200L, ChatActionHandler(this, 3)))
        views.sendButton.setOnClickListener(DebouncedClickListener(200L, ChatActionHandler(this, 4)))
        // The callback is added only when the fragment is attached, and it goes away with the
        // view.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, BackPressHandler(this, 13))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs before the adapter and binding are dropped, so the dialog does not outlive the
        // view.
        dismissOptionsDialog(this)
        imagesAdapter = null
        binding = null
    }

    fun generateImage(prompt: String) {
        // generation_id takes AppConfig.pageSize as it stands at call time.
        val request = ImageRequest(generation_prompt = prompt, generation_id = AppConfig.pageSize)
        // Runs on Dispatchers.IO in the fragment's lifecycleScope, so it can finish after
        // onDestroyView; the UI methods below all reach binding through safe calls.
        lifecycleScope.launch(Dispatchers.IO, block = SuspendTask2(this, request, prompt, 12) as suspend CoroutineScope.() -> Unit)
    }

    fun showProgressDialog() {
        // Does nothing before onCreateView or after onDestroyView.
        binding?.linearLayoutProgress?.visibility = View.VISIBLE
    }

    fun hideLoading() {
        binding?.linearLayoutProgress?.visibility = View.GONE
    }

    fun showResult() {
        updateEmptyState()
        scrollChatToBottom()
    }

    fun showError(message: String) {
        AppHelpers.showMessageOnUi(this, message)
    }

    // The hint shows only while there is nothing in the list.
    fun updateEmptyState() {
        // isNullOrEmpty covers both a null adapter and an empty list, so the hint shows in either
        // case.
        binding?.hintContainer?.visibility = if (imagesAdapter?.images.isNullOrEmpty()) View.VISIBLE else View.GONE
    }

    fun scrollChatToBottom() {
        val list = binding?.imagesRecyclerView ?: return
        // Posted so it runs after the list lays out the submitted items. maxOf keeps the position
        // at 0 for an empty list, where 0 minus 1 would give -1; with 5 images it scrolls to 4.
        list.post { list.scrollToPosition(maxOf((imagesAdapter?.images?.size ?: 0) - 1, 0)) }
    }

    companion object {
        @JvmStatic
        fun dismissOptionsDialog(fragment: ImageGeneratorFragment) {
            // Does nothing when no dialog is open; the field is reset every time, so a second call
            // finds nothing to dismiss.
            fragment.optionsDialog?.dismiss()
            fragment.optionsDialog = null
        }

        // A picked example replaces the prompt and closes the example sheet.
        @JvmStatic
        fun setPromptText(fragment: ImageGeneratorFragment, text: String) {
            fragment.binding?.promptEditText?.setText(text)
            dismissOptionsDialog(fragment)
        }
    }
}
