/*
 * Runs one of five UI actions for ImageGeneratorFragment, picked by kind when the handler is
 * invoked as a click callback. Kind 0 navigates to the home destination, 1 logs and dismisses the
 * options dialog, 2 starts speech recognition, 3 builds and shows the suggestion bottom sheet, and
 * any other value sends the typed prompt. All working state (binding, optionsDialog, view models,
 * result launcher) lives on the fragment, so an instance holds only the fragment and kind. Kinds 3
 * and 1 work as a pair: the sheet built by kind 3 wires its close button to a kind-1 handler.
 */
package unnamed

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.util.Log
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.viewModelScope
import com.aski.chatgpt.ai.chatbot.R
import com.example.funsolchatgpt.model.ChatMessage
import com.example.funsolchatgpt.ui.imageGenerator.ImageGeneratorFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.Locale
import java.util.concurrent.CancellationException

/**
 * Implements () -> Unit so an instance can be passed straight to AppConfig.setClickHandler; kind
 * is fixed at construction.
 */
class ChatActionHandler(
    private val fragment: ImageGeneratorFragment,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                // The nav controller comes from imageViewModel cast to NavigationViewModel, so
                // that cast throws ClassCastException if the view model is of another type.
                AppHelpers.launchNavigation(
                    fragment,
                    (fragment.imageViewModel.value as NavigationViewModel).navController,
                    R.id.homeFragment
                )
            }
            1 -> {
                try {
                    // A failing analytics call must not block the dismissal below, so any
                    // Throwable is logged and swallowed, while CancellationException is rethrown
                    // so coroutine cancellation still propagates; the same pattern recurs below.
                    fragment.context?.let { AnalyticsLogger.logEvent(it, "image_prompt_close_btn") }
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    Log.e("ExceptionCaught", "Exception", e)
                }
                ImageGeneratorFragment.dismissOptionsDialog(fragment)
            }
            2 -> {
                // Builds a speech recognition intent from its raw action and extra strings:
                // free-form language model and the device's default locale, with the prompt text
                // added after the lookup below.
                val intent = Intent("android.speech.action.RECOGNIZE_SPEECH").apply {
                    putExtra("android.speech.extra.LANGUAGE_MODEL", "free_form")
                    putExtra("android.speech.extra.LANGUAGE", Locale.getDefault())
                }
                val ctx = fragment.context
                // The prompt falls back to an empty string when the fragment has no context or the
                // string lookup throws, so the intent is still launched.
                val prompt = if (ctx != null) {
                    try {
                        ctx.getString(R.string.speak_now)
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Throwable) {
                        Log.e("ExceptionCaught", "Exception", e)
                        ""
                    }
                } else ""
                intent.putExtra("android.speech.extra.PROMPT", prompt)
                try {
                    // If activityResultLauncher is null the safe call does nothing and no message
                    // is shown; ActivityNotFoundException is caught before the general Exception
                    // so a device without a speech recognizer gets its own message.
                    fragment.activityResultLauncher?.launch(intent, null)
                } catch (e: ActivityNotFoundException) {
                    AppHelpers.showMessageOnUi(
                        fragment,
                        AppHelpers.getFragmentString(fragment, R.string.speak_function_not_available)
                    )
                } catch (e: Exception) {
                    AppHelpers.showMessageOnUi(
                        fragment,
                        AppHelpers.getFragmentString(fragment, R.string.something_went_wrong)
                    )
                }
            }
            3 -> {
                // Runs before the checks below, so it fires on every kind-3 tap, even when no
                // sheet is built.
                AppHelpers.shareText(fragment, "image_mic_btn")
                // A sheet is built only when the fragment is active and no options dialog exists
                // yet, so repeated taps cannot stack a second sheet.
                if (AppHelpers.isFragmentActive(fragment) && fragment.optionsDialog == null) {
                    val ctx = fragment.context
                    if (ctx != null) {
                        AppHelpers.shareText(fragment, "image_prompt_sheet")
                        fragment.optionsDialog = ChatBottomSheetDialog(ctx, R.style.CustomAlertDialog)
                        // Inflated with no parent and not attached, so the layout root comes back
                        // detached and later becomes the dialog's content view.
                        val inflated = LayoutInflater.from(ctx).inflate(R.layout.suggestion_quesitons, null, false)
                        // Id of the view looked up last; reported when that lookup fails
                        var missingId = R.id.chatIcon
                        // Each lookup sets missingId first, and any null result leaves the run
                        // block early and falls through to the error log at the end, which names
                        // that id; for example, if tvMathQFive is absent, the log reports
                        // tvMathQFive. The chatIcon and heading lookups only check presence; their
                        // views are not kept.
                        run {
                            if ((ViewFinder.findChildViewById(R.id.chatIcon, inflated) as ImageView?) == null) return@run
                            missingId = R.id.closeBottomDialog
                            val closeBottomDialog =
                                ViewFinder.findChildViewById(R.id.closeBottomDialog, inflated) as ImageView? ?: return@run
                            missingId = R.id.heading
                            if ((ViewFinder.findChildViewById(R.id.heading, inflated) as TextView?) == null) return@run
                            missingId = R.id.sheetIcon
                            val sheetIcon = ViewFinder.findChildViewById(R.id.sheetIcon, inflated) ?: return@run
                            missingId = R.id.tvMathQEight
                            val tvMathQEight =
                                ViewFinder.findChildViewById(R.id.tvMathQEight, inflated) as TextView? ?: return@run
                            missingId = R.id.tvMathQEleven
                            val tvMathQEleven =
                                ViewFinder.findChildViewById(R.id.tvMathQEleven, inflated) as TextView? ?: return@run
                            missingId = R.id.tvMathQFifteen
                            val tvMathQFifteen =
                                ViewFinder.findChildViewById(R.id.tvMathQFifteen, inflated) as TextView? ?: return@run
                            missingId = R.id.tvMathQFive
                            val tvMathQFive =
                                ViewFinder.findChildViewById(R.id.tvMathQFive, inflated) as TextView? ?: return@run
                            missingId = R.id.tvMathQFour
                            val tvMathQFour =
                                ViewFinder.findChildViewById(R.id.tvMathQFour, inflated) as TextView? ?: return@run
                            missingId = R.id.tvMathQFourteen
                            val tvMathQFourteen =
                                ViewFinder.findChildViewById(R.id.tvMathQFourteen, inflated) as TextView? ?: return@run
                            missingId = R.id.tvMathQNine
                            val tvMathQNine =
                                ViewFinder.findChildViewById(R.id.tvMathQNine, inflated) as TextView? ?: return@run
                            missingId = R.id.tvMathQOne
                            val tvMathQOne =
                                ViewFinder.findChildViewById(R.id.tvMathQOne, inflated) as TextView? ?: return@run
                            missingId = R.id.tvMathQSeven
                            val tvMathQSeven =
                                ViewFinder.findChildViewById(R.id.tvMathQSeven, inflated) as TextView? ?: return@run
                            missingId = R.id.tvMathQSix
                            val tvMathQSix =
                                ViewFinder.findChildViewById(R.id.tvMathQSix, inflated) as TextView? ?: return@run
                            missingId = R.id.tvMathQTen
                            val tvMathQTen =
                                ViewFinder.findChildViewById(R.id.tvMathQTen, inflated) as TextView? ?: return@run
                            missingId = R.id.tvMathQThirteen
                            val tvMathQThirteen =
                                ViewFinder.findChildViewById(R.id.tvMathQThirteen, inflated) as TextView? ?: return@run
                            missingId = R.id.tvMathQThree
                            val tvMathQThree =
                                ViewFinder.findChildViewById(R.id.tvMathQThree, inflated) as TextView? ?: return@run
                            missingId = R.id.tvMathQTvelwe
                            val tvMathQTvelwe =
                                ViewFinder.findChildViewById(R.id.tvMathQTvelwe, inflated) as TextView? ?: return@run
                            missingId = R.id.tvMathQTwo
                            val tvMathQTwo =
                                ViewFinder.findChildViewById(R.id.tvMathQTwo, inflated) as TextView? ?: return@run
                            // The layout root must be a NestedScrollView; any other root type
                            // makes this cast throw, and nothing here catches it.
                            val root = inflated as NestedScrollView
                            val suggestions = SuggestionQuestionsBinding(
                                root,
                                closeBottomDialog, sheetIcon, tvMathQEight, tvMathQEleven, tvMathQFifteen,
                                tvMathQFive, tvMathQFour, tvMathQFourteen, tvMathQNine, tvMathQOne,
                                tvMathQSeven, tvMathQSix, tvMathQTen, tvMathQThirteen, tvMathQThree,
                                tvMathQTvelwe, tvMathQTwo
                            )
                            // -1 is MATCH_PARENT for both dimensions and ColorDrawable(0) is fully
                            // transparent, so the window fills the screen with no visible window
                            // background.
                            fragment.optionsDialog?.window?.setLayout(-1, -1)
                            fragment.optionsDialog?.window?.setBackgroundDrawable(ColorDrawable(0))
                            fragment.optionsDialog?.sheetBehavior()?.state = 6
                            fragment.optionsDialog?.setContentView(root)
                            fragment.optionsDialog?.setCancelable(true)
                            // Both listeners get the fragment with type 1 and are set before show,
                            // so they are in place for the sheet's first cancel or dismiss.
                            fragment.optionsDialog?.setOnCancelListener(FragmentCancelListener(fragment, 1))
                            fragment.optionsDialog?.setOnDismissListener(FragmentDismissListener(fragment, 1))
                            // The index given to PromptFieldReader does not follow the view names:
                            // One gets 0, Ten through Fifteen get 1 to 6, and Two through Nine get
                            // 7 to 14; keep this pairing when adding or reordering suggestions.
                            AppConfig.setClickHandler(tvMathQOne, PromptFieldReader(suggestions, fragment, 0))
                            // The close button reuses this class with kind 1, which logs the close
                            // event and calls dismissOptionsDialog.
                            AppConfig.setClickHandler(closeBottomDialog, ChatActionHandler(fragment, 1))
                            AppConfig.setClickHandler(tvMathQTwo, PromptFieldReader(suggestions, fragment, 7))
                            AppConfig.setClickHandler(tvMathQThree, PromptFieldReader(suggestions, fragment, 8))
                            AppConfig.setClickHandler(tvMathQFour, PromptFieldReader(suggestions, fragment, 9))
                            AppConfig.setClickHandler(tvMathQFive, PromptFieldReader(suggestions, fragment, 10))
                            AppConfig.setClickHandler(tvMathQSix, PromptFieldReader(suggestions, fragment, 11))
                            AppConfig.setClickHandler(tvMathQSeven, PromptFieldReader(suggestions, fragment, 12))
                            AppConfig.setClickHandler(tvMathQEight, PromptFieldReader(suggestions, fragment, 13))
                            AppConfig.setClickHandler(tvMathQNine, PromptFieldReader(suggestions, fragment, 14))
                            AppConfig.setClickHandler(tvMathQTen, PromptFieldReader(suggestions, fragment, 1))
                            AppConfig.setClickHandler(tvMathQEleven, PromptFieldReader(suggestions, fragment, 2))
                            AppConfig.setClickHandler(tvMathQTvelwe, PromptFieldReader(suggestions, fragment, 3))
                            AppConfig.setClickHandler(tvMathQThirteen, PromptFieldReader(suggestions, fragment, 4))
                            AppConfig.setClickHandler(tvMathQFourteen, PromptFieldReader(suggestions, fragment, 5))
                            AppConfig.setClickHandler(tvMathQFifteen, PromptFieldReader(suggestions, fragment, 6))
                            try {
                                // Activity is checked again right before show, and any failure
                                // from show is logged instead of crashing the tap.
                                if (AppHelpers.isFragmentActive(fragment)) {
                                    fragment.optionsDialog?.show()
                                }
                            } catch (e: CancellationException) {
                                throw e
                            } catch (e: Throwable) {
                                Log.e("ExceptionCaught", "Exception", e)
                            }
                            // Returns from invoke, so the missing-view log below runs only when
                            // the run block was left early.
                            return
                        }
                        // getResourceName turns the last attempted id into its package:type/name
                        // form for the log.
                        ErrorLogger.logError("Missing required view with ID: " + inflated.resources.getResourceName(missingId))
                        return
                    }
                }
            }
            else -> {
                // When the fragment has no binding, the send is ignored.
                val binding = fragment.binding ?: return
                val promptEditText = binding.promptEditText as EditText
                // Called with "send_btn_click" before validation, so it fires even when the prompt
                // is rejected; the hint container is likewise set to GONE (8) on every attempt.
                AppHelpers.shareText(fragment, "send_btn_click")
                (binding.hintContainer as ConstraintLayout).setVisibility(8)
                // Trimmed, so a prompt of only spaces counts as empty and gets the enter-prompt
                // message.
                val userPrompt = promptEditText.text.toString().trim()
                if (userPrompt.isEmpty()) {
                    AppHelpers.showMessageOnUi(
                        fragment,
                        AppHelpers.getFragmentString(fragment, R.string.enter_prompt_first)
                    )
                } else if (!AppHelpers.hasNetworkForFragment(fragment)) {
                    AppHelpers.showMessageOnUi(
                        fragment,
                        AppHelpers.getFragmentString(fragment, R.string.no_internet_connection)
                    )
                } else {
                    val badWords = AppConfig.blockedWords
                    // Matching is a case-insensitive substring test, so a blocked word "cat" also
                    // matches "Concatenate"; each entry is cast to String, and one match is enough
                    // to block the send.
                    val hasBadWord = badWords.any { userPrompt.contains(it as String, true) }
                    if (hasBadWord) {
                        val ctx = fragment.context
                        // With no context the blocked prompt is dropped silently: no dialog and no
                        // send.
                        if (ctx != null) {
                            val alertViews = PreviewBinder.inflate(fragment.getLayoutInflater())
                            val dialog = Dialog(ctx, R.style.OfferDialogTheme)
                            dialog.setContentView(alertViews.root as LinearLayout)
                            dialog.create()
                            dialog.window?.setBackgroundDrawableResource(R.drawable.round_app_20_corner)
                            dialog.setCancelable(true)
                            dialog.show()
                            // The dismiss button handler is attached after show;
                            // setCancelable(true) also lets the back key close the dialog.
                            AppConfig.setClickHandler(
                                alertViews.dismissButton as LinearLayout,
                                DispatchingCallable(dialog, 27)
                            )
                        }
                    } else {
                        (binding.sendButton as ImageView).setEnabled(false)
                        // Send is disabled and progress shown before the message is stored, so a
                        // second tap cannot resend the same prompt while it is being handled.
                        fragment.showProgressDialog()
                        val chatModel = ChatMessage(userPrompt, true)
                        // The message goes into the in-memory chat list at once, while its
                        // database copy is written on Dispatchers.IO in the database view model's
                        // scope, so the UI does not wait for the insert.
                        fragment.viewModel.addMessage(chatModel)
                        val dbViewModel = fragment.chatDatabaseViewModel.value
                        val dbChatModel = ChatMessageEntity(message = chatModel.message, isUser = chatModel.isUser)
                        dbViewModel.viewModelScope.launch(Dispatchers.IO) {
                            dbViewModel.insertChat(dbChatModel)
                        }
                        // Clearing is safe here because the trimmed text is already held in
                        // userPrompt, which generateImage receives.
                        promptEditText.text?.clear()
                        fragment.scrollChatToBottom()
                        fragment.generateImage(userPrompt)
                    }
                }
            }
        }
    }
}
