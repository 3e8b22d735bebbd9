/*
 * Sets up the art tab. It builds two adapters, routes each control through AiArtClickListener with
 * a kind number, adds a back handler, and starts coroutines that load three kinds of list data
 * plus a prompt task on IO. generateImage copies the advanced sheet's values into the shared
 * ArtResultFragment.aiArtBody before it launches the generate coroutine, so later readers of
 * aiArtBody see what was set here. updateAdvanceSheet has the precondition that
 * advanceSheetBinding is already set, while generateImage checks for it.
 */
package com.example.funsolchatgpt.ui.aiArt

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.aski.chatgpt.ai.chatbot.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.AdvanceSheetBinding
import unnamed.AiArtClickListener
import unnamed.AiArtGenerateCoroutine
import unnamed.AiArtPromptCoroutine
import unnamed.AppConfig
import unnamed.ArtAdapter2
import unnamed.ArtStyleLoader
import unnamed.ArtViewModel
import unnamed.BackPressHandler
import unnamed.ChatAdapter
import unnamed.CoroutineBuilders
import unnamed.FragmentAiArtBinding
import unnamed.LambdaAdapter
import unnamed.NavigationViewModel
import unnamed.StyleItem

/** The art tab: prompt, style, advanced settings and the way to the result, downloads and history. */
class AiArtFragment : Fragment() {
    /**
     * Set in onCreateView and never cleared, so it always refers to the most recent view.
     */
    lateinit var binding: FragmentAiArtBinding
    /**
     * generateImage checks isInitialized before reading it; updateAdvanceSheet reads it with no
     * check.
     */
    lateinit var advanceSheetBinding: AdvanceSheetBinding
    val navigationViewModel: NavigationViewModel by activityViewModels()
    /**
     * A Lazy and not a delegate, so callers go through artViewModel.value; it is activity-scoped
     * like navigationViewModel.
     */
    val artViewModel = activityViewModels<ArtViewModel>()
    // The samplers offered in the advanced sheet
    val suggestions = ArrayList<StyleItem>()
    /**
     * Created again in each onViewCreated, so an adapter never outlives the list it was attached
     * to.
     */
    lateinit var artStyleAdapter: ArtAdapter2
    lateinit var inspirationAdapter: ChatAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentAiArtBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        artStyleAdapter = ArtAdapter2(requireContext(), LambdaAdapter(1))
        binding.rvProcessedImages.adapter = artStyleAdapter
        // Trying an inspiration puts its prompt in the box.
        inspirationAdapter = ChatAdapter(1) { prompt: String -> binding.promptInput.setText(prompt) }
        binding.rvSampleImages.adapter = inspirationAdapter
        // Every control uses the same listener class with this fragment, told apart only by the
        // kind number.
        binding.advanceSettings.setOnClickListener(AiArtClickListener(this, 0))
        binding.downloads.setOnClickListener(AiArtClickListener(this, 7))
        binding.sharePrompt.setOnClickListener(AiArtClickListener(this, 12))
        binding.copyPrompt.setOnClickListener(AiArtClickListener(this, 13))
        binding.clearPrompt.setOnClickListener(AiArtClickListener(this, 14))
        // Any other action goes through the interstitial, which then calls generateImage.
        binding.generateButton.setOnClickListener(AiArtClickListener(this, 15))
        // Bound to viewLifecycleOwner, so the callback is removed when the view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, BackPressHandler(this, 0))
        // The coroutines launched below run in the view's scope and stop when the view goes.
        val scope = CoroutineBuilders.scopeOf(viewLifecycleOwner)
        // Samplers, styles and inspirations
        for (kind in 0..2) {
            // The same loader is launched once for each of the kinds 0, 1 and 2, each in its own
            // coroutine, so the three loads run side by side rather than one after another.
            CoroutineBuilders.launch(scope, null, null, ArtStyleLoader(this, null, kind), 3)
        }
        // The prompt task runs on the IO dispatcher, off the main thread.
        CoroutineBuilders.launch(scope, Dispatchers.IO, null, AiArtPromptCoroutine(this, 1), 2)
        // A prompt picked in the art history
        if (AppConfig.pendingPrompt.isNotEmpty()) {
            // Unlike the loads above, this uses the fragment's lifecycleScope, so it is not
            // cancelled when only the view is destroyed.
            lifecycleScope.launch { AiArtGenerateCoroutine(this@AiArtFragment, 2).run() }
        }
    }

    /** An empty prompt only gets a message; otherwise the advanced settings go into the request. */
    fun generateImage() {
        // isBlank treats whitespace-only text as empty; three spaces, for example, give the error
        // and send no request.
        if (binding.promptInput.text.isBlank()) {
            binding.promptInput.error = getString(R.string.add_prompt_here)
            return
        }
        // When the sheet was never built, aiArtBody keeps the values it already holds.
        if (::advanceSheetBinding.isInitialized) {
            // aiArtBody is reached through ArtResultFragment rather than this instance, so these
            // writes are seen wherever else it is read.
            ArtResultFragment.aiArtBody.negative_prompt = advanceSheetBinding.negativePromptEt.text.toString()
            // Seekbar progress is stored as it is, with no scaling; a bar at 30 sends 30 steps.
            ArtResultFragment.aiArtBody.generation_steps = advanceSheetBinding.stepsSeekbar.progress
            ArtResultFragment.aiArtBody.guidance_scale = advanceSheetBinding.accuracySeekbar.progress
        }
        lifecycleScope.launch { AiArtGenerateCoroutine(this@AiArtFragment, 1).run() }
    }

    /** Marks the chosen image ratio, 1 to 5, in the advanced sheet. */
    fun updateAdvanceSheet(selected: Int) {
        with(advanceSheetBinding) {
            // index counts from zero, so selected 3 marks only s3 and clears the other four; any
            // value outside 1 to 5 clears all five.
            listOf(s1, s2, s3, s4, s5).forEachIndexed { index, option -> option.isSelected = index + 1 == selected }
        }
    }

    /** Explains a setting of the advanced sheet below its info icon. */
    fun showInfoPopup(which: Int, anchor: View) {
        // which 1 to 4 picks sampler, steps, accuracy and seed in this order; which 0 or 5 throws
        // ArrayIndexOutOfBoundsException.
        val texts = intArrayOf(R.string.art_info_sampler, R.string.art_info_steps, R.string.art_info_accuracy, R.string.art_info_seed)
        val text = TextView(requireContext())
        text.setText(texts[which - 1])
        // A focusable popup receives key events while it shows, so back dismisses it.
        PopupWindow(text, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true).showAsDropDown(anchor)
    }
}
