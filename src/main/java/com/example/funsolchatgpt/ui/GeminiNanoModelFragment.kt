/*
 * Shows a prompt screen backed by GeminiNanoViewModel. The view is inflated and bound first, then
 * observers are attached, the model is asked to prepare, and finally the buttons are wired. Four
 * LiveData streams drive the enabled state of the controls, the progress bar and the result text.
 * The binding exists only between onCreateView and onDestroyView, and every helper reads it with
 * !!, so they may only run while the view exists.
 */
package com.example.funsolchatgpt.ui

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.aski.chatgpt.ai.chatbot.R
import com.aski.chatgpt.ai.chatbot.databinding.FragmentGemniNanoModelBinding
import unnamed.GeminiNanoViewModel

class GeminiNanoModelFragment : Fragment() {

    private val logTag = "GeminiNanoFragment"

    // Factory is created lazily because it needs the attached activity.
    private val viewModelFactory by lazy {
        ViewModelProvider.AndroidViewModelFactory.getInstance(requireActivity().application)
    }
    /**
     * The view model is scoped to this fragment and built by the application-backed
     * AndroidViewModel factory.
     */
    private val viewModel: GeminiNanoViewModel by viewModels { viewModelFactory }

    /**
     * This is null outside the view's lifetime. It is cleared in onDestroyView so the fragment
     * does not keep the destroyed view hierarchy alive.
     */
    private var binding: FragmentGemniNanoModelBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        Log.d(logTag, "onCreateView() called")
        val view = inflater.inflate(R.layout.fragment_gemni_nano_model, container, false)

        binding = FragmentGemniNanoModelBinding.bind(view)

        return view
    }

    override fun onDestroyView() {
        Log.d(logTag, "onDestroyView() - Clearing binding")
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        Log.d(logTag, "onViewCreated() - Setting up observers and UI")

        setupLiveDataObservers()
        Log.d(logTag, "Requesting model preparation from ViewModel...")
        viewModel.prepare()
        setupUI()
    }

    private fun setupLiveDataObservers() {
        Log.d(logTag, "Setting up LiveData observers")

        // Observing with viewLifecycleOwner ties these callbacks to the view's lifecycle, so they
        // stop being delivered once the view is destroyed.
        viewModel.isModelReady.observe(viewLifecycleOwner) { isReady ->
            Log.d(logTag, "isModelReady changed: $isReady")
            updateUIForModelReadiness(isReady)
        }

        viewModel.responseText.observe(viewLifecycleOwner) { responseText ->
            Log.d(logTag, "responseText changed: ${responseText.length} characters")
            if (responseText.isNotBlank()) {
                Log.v(logTag, "Response preview: ${responseText.take(50)}...")
            }
            binding!!.tvResult.text = responseText
            // A ScrollingMovementMethod is set on each update so long results can scroll inside
            // the TextView.
            binding!!.tvResult.movementMethod = android.text.method.ScrollingMovementMethod()
        }

        viewModel.isLoading.observe(viewLifecycleOwner) { isLoading ->
            Log.d(logTag, "isLoading changed: $isLoading")
            updateLoadingState(isLoading)
        }

        viewModel.isStreaming.observe(viewLifecycleOwner) { isStreaming ->
            Log.d(logTag, "isStreaming changed: $isStreaming")
            updateStreamingUI(isStreaming)
        }
    }

    /**
     * Readiness, loading and streaming all write the same enabled flags, so the observer that
     * fires last wins. For example, isReady true followed by isLoading true leaves both buttons
     * disabled.
     */
    private fun updateUIForModelReadiness(isReady: Boolean) {
        binding!!.btnGenerate.isEnabled = isReady
        binding!!.btnStream.isEnabled = isReady
        binding!!.etPrompt.isEnabled = isReady

        if (isReady) {
            Log.d(logTag, "✅ Model is ready - enabling controls")
        } else {
            Log.d(logTag, "⏳ Model is loading - controls disabled")
        }
    }

    private fun updateLoadingState(isLoading: Boolean) {
        binding!!.btnGenerate.isEnabled = !isLoading
        binding!!.btnStream.isEnabled = !isLoading
        binding!!.etPrompt.isEnabled = !isLoading
        // When idle the progress bar is GONE rather than INVISIBLE, so it takes no layout space.
        binding!!.progress.visibility = if (isLoading) View.VISIBLE else View.GONE
    }

    /**
     * This only disables the buttons when streaming starts. Re-enabling them afterwards is left to
     * the readiness and loading observers.
     */
    private fun updateStreamingUI(isStreaming: Boolean) {
        if (isStreaming) {
            binding!!.btnGenerate.isEnabled = false
            binding!!.btnStream.isEnabled = false
        }
    }

    private fun setupUI() {
        binding!!.btnGenerate.setOnClickListener { _ ->
            hideKeyboard()
            // The prompt is trimmed before it is sent, and a blank prompt is passed to the view
            // model as an empty string.
            val inputText = binding!!.etPrompt.text.toString().trim()
            viewModel.generate(inputText)
        }

        binding!!.btnStream.setOnClickListener { _ ->
            hideKeyboard()
            val inputText = binding!!.etPrompt.text.toString().trim()
            viewModel.stream(inputText)
        }

        // The IME Go action goes through the generate button's click path, so keyboard and button
        // submits behave the same. Other actions return false and get default handling.
        binding!!.etPrompt.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_GO) {
                binding!!.btnGenerate.performClick()
                true
            } else {
                false
            }
        }
    }

    private fun hideKeyboard() {
        // Any failure here, such as requireContext throwing on a detached fragment, is ignored so
        // the click still reaches the view model.
        try {
            val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as android.view.inputmethod.InputMethodManager
            imm.hideSoftInputFromWindow(binding!!.etPrompt.windowToken, 0)
        } catch (e: Exception) {
        }
    }
}
