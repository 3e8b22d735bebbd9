/*
 * Routes clicks from the AI art screen to fragment actions, choosing the behaviour by the integer
 * given at construction rather than by the clicked view. Action 0 builds and shows the
 * advanced-settings bottom sheet, then wires its controls to new instances of this same class with
 * other action numbers. Actions 2–6 read the sheet binding that action 0 stores on the fragment.
 * The ratio actions write into the static request body on ArtResultFragment, which is state shared
 * beyond this screen. Actions 12–14 work on the main prompt field, and any unmatched value falls
 * back to an interstitial ad.
 */
package unnamed

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.View
import android.widget.Toast
import com.aski.chatgpt.ai.chatbot.R
import com.example.funsolchatgpt.ui.aiArt.AiArtFragment
import com.example.funsolchatgpt.ui.aiArt.ArtResultFragment
import java.util.concurrent.CancellationException

// One listener class serves every control of the AI art screen; action picks the control.
class AiArtClickListener(
    val fragment: AiArtFragment,
    val action: Int
) : View.OnClickListener {

    /**
     * The clicked view v is ignored, so the same instance behaves identically whatever view it is
     * attached to.
     */
    override fun onClick(v: View) {
        when (action) {
            0 -> {
                if (fragment.activity != null) {
                    try {
                        val context = fragment.context
                        if (context != null) {
                            AnalyticsLogger.logEvent(context, "ai_art_advance_setting_click")
                        }
                    } catch (th: Throwable) {
                        // Rethrowing cancellation lets a cancelled coroutine keep unwinding, while
                        // any other analytics failure is only logged and the sheet still opens.
                        if (th is CancellationException) {
                            throw th
                        }
                        Log.e("ExceptionCaught", "Exception", th)
                    }
                }
                // A fresh binding is inflated on every opening, so each sheet starts from its
                // layout defaults rather than the previous sheet's values.
                val sheetBinding =
                    AdvanceSheetBinding.inflate(fragment.layoutInflater)
                // This must be stored before setContentView and the listener wiring below, because
                // all of them read fragment.advanceSheetBinding and not the local value.
                fragment.advanceSheetBinding = sheetBinding
                val sheetDialog = ChatBottomSheetDialog(
                    fragment.requireContext(),
                    R.style.BottomSheetDialogStyle
                )
                sheetDialog.getBehavior().setState(3)
                if (fragment.view != null) {
                    // Peek height is only set while the fragment has a view, since requireView
                    // would fail otherwise.
                    sheetDialog.getBehavior().setPeekHeight(fragment.requireView().height)
                }
                sheetDialog.setCancelable(true)
                sheetDialog.setContentView(fragment.advanceSheetBinding.root)
                sheetDialog.show()
                // Starts ArtStyleLoader in the fragment's coroutine scope after the sheet is
                // already showing, so the sheet is visible while that work runs.
                CoroutineBuilders.launch(
                    CoroutineBuilders.scopeOf(fragment),
                    null,
                    null,
                    ArtStyleLoader(fragment, null, 3),
                    3
                )
                // Seed text edits go to PromptTextWatcher mode 1, and the two seekbars share one
                // listener class split by mode 0 for steps and 1 for accuracy.
                fragment.advanceSheetBinding.seedsEt.addTextChangedListener(
                    PromptTextWatcher(
                        fragment,
                        1
                    )
                )
                fragment.advanceSheetBinding.filterSpinner.setOnSpinnerItemSelectedListener(
                    SpinnerSelectListener()
                )
                fragment.advanceSheetBinding.stepsSeekbar.setOnSeekBarChangeListener(
                    SettingsSeekBarListener(
                        fragment,
                        0
                    )
                )
                fragment.advanceSheetBinding.accuracySeekbar.setOnSeekBarChangeListener(
                    SettingsSeekBarListener(
                        fragment,
                        1
                    )
                )
                // Each info icon gets its own action, 2 to 5, which later maps to popup index 1 to
                // 4.
                fragment.advanceSheetBinding.methodsInfo.setOnClickListener(
                    AiArtClickListener(
                        fragment,
                        2
                    )
                )
                fragment.advanceSheetBinding.stepsInfo.setOnClickListener(
                    AiArtClickListener(
                        fragment,
                        3
                    )
                )
                fragment.advanceSheetBinding.accuracyInfo.setOnClickListener(
                    AiArtClickListener(
                        fragment,
                        4
                    )
                )
                fragment.advanceSheetBinding.seedInfo.setOnClickListener(
                    AiArtClickListener(
                        fragment,
                        5
                    )
                )
                fragment.advanceSheetBinding.tvReset.setOnClickListener(
                    AiArtClickListener(
                        fragment,
                        6
                    )
                )
                // The five ratio tiles shrink to 95% while pressed. s1 to s4 map to actions 8 to
                // 11, and s5 maps to action 1.
                val squareAnimator = PressScaleAnimator.of(fragment.advanceSheetBinding.s1)
                squareAnimator.pressedScale = 0.95f
                squareAnimator.setOnClickListener(AiArtClickListener(fragment, 8))
                val portraitAnimator = PressScaleAnimator.of(fragment.advanceSheetBinding.s2)
                portraitAnimator.pressedScale = 0.95f
                portraitAnimator.setOnClickListener(AiArtClickListener(fragment, 9))
                val postAnimator = PressScaleAnimator.of(fragment.advanceSheetBinding.s3)
                postAnimator.pressedScale = 0.95f
                postAnimator.setOnClickListener(AiArtClickListener(fragment, 10))
                val reelAnimator = PressScaleAnimator.of(fragment.advanceSheetBinding.s4)
                reelAnimator.pressedScale = 0.95f
                reelAnimator.setOnClickListener(AiArtClickListener(fragment, 11))
                val coverAnimator = PressScaleAnimator.of(fragment.advanceSheetBinding.s5)
                coverAnimator.pressedScale = 0.95f
                coverAnimator.setOnClickListener(AiArtClickListener(fragment, 1))
            }
            1 -> {
                // The sheet index and ratio name move together. For example, tile s1 runs action
                // 8, which calls updateAdvanceSheet(1) and sets "square", while s5 runs action 1,
                // which calls updateAdvanceSheet(5) and sets "cover".
                fragment.updateAdvanceSheet(5)
                // img_ratio lives on a static body, so the choice persists for any later reader of
                // ArtResultFragment.aiArtBody.
                ArtResultFragment.aiArtBody.img_ratio = "cover"
            }
            2 -> fragment.showInfoPopup(1, fragment.advanceSheetBinding.methodsInfo)
            3 -> fragment.showInfoPopup(2, fragment.advanceSheetBinding.stepsInfo)
            4 -> fragment.showInfoPopup(3, fragment.advanceSheetBinding.accuracyInfo)
            5 -> fragment.showInfoPopup(4, fragment.advanceSheetBinding.seedInfo)
            6 -> {
                // Reset restores fixed defaults: 20 steps, accuracy 7, a preset seed and an empty
                // negative prompt.
                fragment.advanceSheetBinding.stepsSeekbar.setProgress(20)
                fragment.advanceSheetBinding.accuracySeekbar.setProgress(7)
                fragment.advanceSheetBinding.seedsEt.setText("3055451564")
                val powerSpinnerView = fragment.advanceSheetBinding.filterSpinner
                // The filter label falls back to this literal only when the fragment has no
                // suggestions, otherwise it uses the first suggestion's title.
                var str = "Eular a"
                if (fragment.suggestions.isNotEmpty()) {
                    str = fragment.suggestions.first().title
                }
                powerSpinnerView.setText(str)
                fragment.advanceSheetBinding.negativePromptEt.text.clear()
            }
            7 -> {
                val navController = fragment.navigationViewModel.navController
                // Without a navigation controller the click does nothing.
                if (navController != null) {
                    navController.navigate(R.id.downloadsFragment, null, null)
                }
            }
            8 -> {
                fragment.updateAdvanceSheet(1)
                ArtResultFragment.aiArtBody.img_ratio = "square"
            }
            9 -> {
                fragment.updateAdvanceSheet(2)
                ArtResultFragment.aiArtBody.img_ratio = "portrait"
            }
            10 -> {
                fragment.updateAdvanceSheet(3)
                ArtResultFragment.aiArtBody.img_ratio = "post"
            }
            11 -> {
                fragment.updateAdvanceSheet(4)
                ArtResultFragment.aiArtBody.img_ratio = "reel"
            }
            12 -> {
                val requireContext: Context = fragment.requireContext();
                val text: String = fragment.binding.promptEditText.text.toString();
                // Shares the current prompt as plain text, with the app name as subject, through a
                // system chooser.
                val intent = Intent("android.intent.action.SEND");
                intent.type = "text/plain";
                val appName: String = requireContext.resources.getString(R.string.app_name);
                intent.putExtra("android.intent.extra.SUBJECT", appName);
                intent.putExtra("android.intent.extra.TEXT", text);
                requireContext.startActivity(Intent.createChooser(intent, "Choose one"));
            }
            13 -> {
                val context = fragment.requireContext();
                val text: String = fragment.binding.promptEditText.text.toString();
                try {
                    // If the clipboard write throws, the trace is printed and no toast is shown,
                    // so the toast appears only on success.
                    val systemService = context.getSystemService("clipboard");
                    (systemService as ClipboardManager).setPrimaryClip(ClipData.newPlainText("ASKI Text", text));
                    Toast.makeText(context, context.getString(R.string.text_copied), Toast.LENGTH_SHORT).show();
                } catch (e: Exception) {
                    e.printStackTrace();
                }
            }
            // Clears the prompt field by setting it to an empty string.
            14 -> fragment.binding.promptEditText.setText("")
            else -> {
                // Any action number not listed above, for example 15, lands here. The ad is shown
                // only while the fragment is attached to an activity.
                val activity = fragment.activity
                if (activity != null) {
                    InterstitialAdManager.showAndLoadWithCapping(
                        activity,
                        false,
                        "AiArt",
                        AiArtAdCallback(fragment, 0),
                        126
                    )
                }
            }
        }
    }
}
