/*
 * Runs one of three UI steps on the AI art screen, picked by stage. Stage 0 pulses the prompt
 * field, then after 700 ms the visible generate button. Stage 1 either shows a blocked-word
 * dialog, or starts the prompt work on the IO dispatcher and navigates to the result screen with
 * the prompt. Any other stage copies AppConfig.pendingPrompt into the field and clears it.
 */
package unnamed

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import com.aski.chatgpt.ai.chatbot.R
import com.example.funsolchatgpt.ui.aiArt.AiArtFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class AiArtGenerateCoroutine(
    private val fragment: AiArtFragment,
    private val stage: Int
) {
    suspend fun run() {
        when (stage) {
            0 -> {
                val imageViewClickAnimation = AnimationUtils.loadAnimation(fragment.requireContext(), R.anim.focus_generate_pulse)
                fragment.binding.promptInput.startAnimation(imageViewClickAnimation)
                delay(700L)
                // The alt button pulses when it is visible; otherwise the regular one pulses, even
                // if it is hidden too.
                if (fragment.binding.generateButtonAlt.visibility == View.VISIBLE) {
                    // A fresh Animation is loaded for each view, so the two pulses don't share one
                    // animation's state.
                    val imageViewClickAnimation1 = AnimationUtils.loadAnimation(fragment.requireContext(), R.anim.focus_generate_pulse)
                    fragment.binding.generateButtonAlt.startAnimation(imageViewClickAnimation1)
                } else {
                    val imageViewClickAnimation1 = AnimationUtils.loadAnimation(fragment.requireContext(), R.anim.focus_generate_pulse)
                    fragment.binding.generateButton.startAnimation(imageViewClickAnimation1)
                }
            }
            1 -> {
                delay(50L)
                // With no nav controller the step ends here, before the blocked-word check runs.
                val chatViewModelNavController = fragment.navigationViewModel.navController ?: return
                // Acting only on the art tab keeps repeated taps after leaving it from navigating
                // again.
                if (chatViewModelNavController.currentDestination?.id == R.id.aiArtFragment) {
                    val s = fragment.binding.promptInput.text.toString()
                    // This is a case-insensitive substring test, so a blocked word "abc" also
                    // trips on "xABCy".
                    if (AppConfig.blockedWords.any { s.contains(it, ignoreCase = true) }) {
                        val offerBinding = OfferDialogBinding.inflate(fragment.layoutInflater)
                        val dialog = Dialog(fragment.requireContext(), R.style.OfferDialogTheme)
                        dialog.setContentView(offerBinding.rootLayout as LinearLayout)
                        dialog.create()
                        dialog.window?.setBackgroundDrawableResource(R.drawable.round_app_20_corner)
                        dialog.setCancelable(true)
                        dialog.show()
                        (offerBinding.closeButton as LinearLayout).setOnClickListener { dialog.dismiss() }
                    } else {
                        val prompt = fragment.binding.promptInput.text.toString()
                        // This scope has no parent, so the prompt work is not cancelled with the
                        // fragment and runs alongside the navigation below.
                        CoroutineScope(Dispatchers.IO).launch {
                            AiArtPromptCoroutine(fragment, prompt, 0).invoke(null)
                        }
                        // The controller is read again, and navigation happens only if it is still
                        // set.
                        val chatViewModelNavController2 = fragment.navigationViewModel.navController
                        if (chatViewModelNavController2 != null) {
                            val bundle = Bundle()
                            bundle.putString("prompt", fragment.binding.promptInput.text.toString())
                            chatViewModelNavController2.navigate(R.id.artResultFragment, bundle, null)
                        }
                    }
                }
            }
            else -> {
                delay(200L)
                // Because it is cleared here, a later run of this stage empties the field.
                fragment.binding.promptInput.setText(AppConfig.pendingPrompt)
                AppConfig.pendingPrompt = ""
            }
        }
    }
}
