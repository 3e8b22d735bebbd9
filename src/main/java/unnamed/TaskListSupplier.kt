/*
 * Packs several unrelated callbacks behind one Function0, where the integer variant picks a branch
 * of invoke and captured supplies the object that branch works on. Each branch casts captured to
 * its own type first, then either runs a side effect and returns Unit or builds and returns a
 * value. Branch 4 goes from a chat adapter through its click action to a NewChatFragment and may
 * build and show a feedback bottom sheet whose buttons are bound to further numbered actions.
 * Branches 24 to 27 return fresh lists of task cards with localized text, and an unknown variant
 * ends in IllegalStateException from error.
 */
package unnamed

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.example.funsolchatgpt.clean.presentation.fragments.aiFriends.seeAll.SeeAllAiBotFragment
import com.example.funsolchatgpt.clean.presentation.fragments.aiTask.child.TaskCommunicationFragment
import com.example.funsolchatgpt.clean.presentation.fragments.aiTask.child.TaskEducationFragment
import com.example.funsolchatgpt.clean.presentation.fragments.aiTask.child.TaskOnlineWorldFragment
import com.example.funsolchatgpt.clean.presentation.fragments.chat.NewChatFragment
import java.util.UUID
import java.util.concurrent.Callable
import java.util.concurrent.CancellationException
import com.aski.chatgpt.ai.chatbot.R

// Runs one of several captured actions, selected by variant.
class TaskListSupplier(
    @JvmField val captured: Any?,
    @JvmField val variant: Int
) : Function0<Any?> {

    // Always dispatches to the chat flag action, whatever variant is passed.
    constructor(chatHolder: ChatAdapter, variant: Int) : this(chatHolder as Any, 4)

    /**
     * Each branch casts captured to the type it expects, so a captured value of another type
     * throws ClassCastException.
     */
    override fun invoke(): Any? {
        // The result type depends on the branch: Unit for side-effect branches, a String for 12,
        // whatever the Callable returns for 17, the captured object itself for 21, and a List of
        // TaskItem for 24 to 27.
        return when (variant) {
            // Flag handling for a chat response: posts a message, records two share events and
            // opens the feedback sheet at most once per fragment while its dialog field is set.
            4 -> {
                val chatHolder = captured as ChatAdapter
                // A null callback ends the branch quietly with Unit, while a non-null callback of
                // another type throws ClassCastException because the safe-call only covers null.
                val tag = chatHolder.callback as NewChatFragmentClickAction? ?: return Unit
                // The click action's fragment must be a NewChatFragment, since the rest of the
                // branch reads and writes its feedbackDialog field.
                val binding = tag.fragment as NewChatFragment
                // Every later step runs only when this check passes, so a click on an inactive
                // fragment returns Unit and does nothing.
                if (AppHelpers.isFragmentActive(binding)) {
                    // The message text comes from the fragment's own string resources, so
                    // getFragmentString needs the same fragment that receives the message.
                    AppHelpers.showMessageOnUi(binding, AppHelpers.getFragmentString(binding, R.string.response_flagged))
                    // This event is recorded whenever the flag message is shown, even when the
                    // sheet is then skipped because a dialog already exists or the context is
                    // null.
                    AppHelpers.shareText(binding, "chat_flag_clicked")
                    // The check is repeated after the message and event calls, and the null test
                    // on feedbackDialog stops a second tap from building another sheet while one
                    // is still assigned.
                    if (AppHelpers.isFragmentActive(binding) && binding.feedbackDialog == null) {
                        // With a null context the let block is skipped, so no dialog is created
                        // and feedbackDialog stays null for the next click to try again.
                        binding.context?.let { context ->
                            AppHelpers.shareText(binding, "chat_feedback_sheet")
                            // The dialog is stored in the fragment before it is configured or
                            // shown, so the null test above sees it at once; the listeners added
                            // below get the same fragment.
                            binding.feedbackDialog = ChatBottomSheetDialog(context, R.style.CustomAlertDialog)
                            // The sheet layout is inflated without a parent, and its root is later
                            // passed to setContentView, which attaches it to the dialog.
                            val sheetBinding = ChatDeleteSheetBinding.inflate(LayoutInflater.from(context))
                            // The three buttons are held as plain View because later code only
                            // toggles visibility and sets click handlers on them.
                            val noButton: View = sheetBinding.noButton as TextView
                            val yesButton: View = sheetBinding.yesButton as TextView
                            val submitButton: View = sheetBinding.submitButton as TextView
                            // On the Android Window API, -1 for both sizes means MATCH_PARENT, so
                            // the dialog window fills the screen in width and height.
                            binding.feedbackDialog?.window?.setLayout(-1, -1)
                            // ColorDrawable(0) is a fully transparent colour, so the window paints
                            // no background of its own behind the sheet layout.
                            binding.feedbackDialog?.window?.setBackgroundDrawable(ColorDrawable(0))
                            // The state is set through behavior on the stored dialog, and every
                            // call here uses a safe call, so a null behavior skips this step.
                            binding.feedbackDialog?.behavior?.state = 3
                            // The inflated root must be a ConstraintLayout or the cast throws
                            // before any listeners are attached.
                            binding.feedbackDialog?.setContentView(sheetBinding.root as ConstraintLayout)
                            // Cancelling is allowed, so a back press or outside tap reaches the
                            // cancel listener registered next.
                            binding.feedbackDialog?.setCancelable(true)
                            // Both listeners get the fragment and variant 0, so whatever they do
                            // runs against the same fragment that owns feedbackDialog.
                            binding.feedbackDialog?.setOnCancelListener(DialogCancelListener(binding, 0))
                            // Cancel and dismiss get separate listener objects, since a dialog can
                            // be dismissed without being cancelled.
                            binding.feedbackDialog?.setOnDismissListener(DialogDismissListener(binding, 0))
                            // The sheet opens in its question state, with only yes and no visible
                            // and submit hidden.
                            submitButton.visibility = View.GONE
                            yesButton.visibility = View.VISIBLE
                            // The icon, title and description set below are filled before the
                            // dialog is shown, so the first frame already has the final text.
                            noButton.visibility = View.VISIBLE
                            (sheetBinding.iconImage as ImageView).setImageResource(R.drawable.robot_neutral)
                            (sheetBinding.titleText as TextView).text =
                                AppHelpers.getFragmentString(binding, R.string.were_the_results_relevant)
                            (sheetBinding.descriptionText as TextView).text =
                                AppHelpers.getFragmentString(binding, R.string.your_feedback_is_important_for_our_improvement)
                            // Submit and close get the same click-action type that led into this
                            // branch, told apart only by variants 9 and 10, with the fragment
                            // captured in place of an adapter.
                            AppConfig.setClickHandler(submitButton, NewChatFragmentClickAction(binding, 9))
                            // The close button is cast to ImageView here, so a layout that changes
                            // its type will throw at this line.
                            AppConfig.setClickHandler(sheetBinding.closeButton as ImageView, NewChatFragmentClickAction(binding, 10))
                            // Yes and no share FeedbackClick, which gets both the fragment and the
                            // sheet binding, so its handler can change the views of this same
                            // sheet; 0 and 1 tell the two buttons apart.
                            AppConfig.setClickHandler(yesButton, FeedbackClick(binding, sheetBinding, 0))
                            // All four handlers are bound before show, so no tap can reach a
                            // button that has no handler.
                            AppConfig.setClickHandler(noButton, FeedbackClick(binding, sheetBinding, 1))
                            // If show throws, feedbackDialog stays set, so the null test above
                            // keeps later flag clicks from building a new sheet until something
                            // clears the field.
                            try {
                                // A last active check right before show skips the call when the
                                // fragment became inactive while the sheet was being built.
                                if (AppHelpers.isFragmentActive(binding)) binding.feedbackDialog?.show()
                            } catch (e: CancellationException) {
                                // CancellationException is rethrown so coroutine cancellation
                                // still reaches callers and is not logged as an ordinary error.
                                throw e
                            } catch (e: Throwable) {
                                // Any other Throwable is logged under the tag ExceptionCaught and
                                // swallowed, so the click still ends normally with Unit.
                                Log.e("ExceptionCaught", "Exception", e)
                            }
                        }
                    }
                }
                // Every path through branch 4, including the early skips, returns Unit.
                Unit
            }

            // Forwards to a captured FragmentAction and drops its result, so callers always get
            // Unit.
            5 -> {
                // A captured object of another type throws ClassCastException before anything
                // runs.
                val defaultConstraints = captured as FragmentAction
                defaultConstraints.invoke()
                Unit
            }

            // Ignores captured and returns a new random version 4 UUID string on each call, for
            // example a 36-character value with hyphens.
            12 -> UUID.randomUUID().toString()
            // Runs the captured Runnable on the calling thread and returns Unit; anything it
            // throws passes straight to the caller.
            16 -> {
                (captured as Runnable).run()
                Unit
            }

            // Unlike branch 16, returns the Callable's result, and a checked exception from call
            // passes to the caller unwrapped.
            17 -> (captured as Callable<*>).call()
            // Back-button handling for the see-all screen: logs an analytics event, then asks the
            // ad manager to show and reload an interstitial.
            20 -> {
                // The cast needs the concrete SeeAllAiBotFragment, so a generic Fragment here
                // throws ClassCastException.
                val seeAllAiBotFragment = captured as SeeAllAiBotFragment
                // Logging is wrapped on its own so that a failing analytics call never stops the
                // ad step below.
                try {
                    // With a null context the event is skipped without an error, since the
                    // fragment may already be detached.
                    seeAllAiBotFragment.context?.let {
                        AnalyticsLogger.logEvent(it, "see_all_back_btn")
                    }
                } catch (e: CancellationException) {
                    // Rethrown for the same reason as in branch 4, so cancellation is not mistaken
                    // for a logging failure.
                    throw e
                } catch (e: Throwable) {
                    // Other failures are logged and dropped, and control moves on to the ad
                    // request.
                    Log.e("ExceptionCaught", "Exception", e)
                }
                // With no activity the ad call is skipped entirely and the branch still returns
                // Unit.
                seeAllAiBotFragment.activity?.let {
                    // The callback is a PermissionCallback holding the fragment and variant 7, and
                    // the false flag, placement name and 126 go to the ad manager unchanged.
                    InterstitialAdManager.showAndLoadWithCapping(it, false, "SeeAllFriends", PermissionCallback(seeAllAiBotFragment, 7), 126)
                }
                // Returns Unit on every path, whether or not the event was logged or the ad
                // requested.
                Unit
            }

            // Identity branch: hands back captured unchanged, including null.
            21 -> captured
            // Builds the combined task list from the three groups in order (online 1 to 7,
            // communication 11 to 16, education 21 to 28), with one extra entry of id 1001 at
            // index 2.
            24 -> {
                // Only a plain Fragment is needed here, because this branch uses the fragment only
                // to resolve strings; branches 25 to 27 cast to concrete subclasses.
                val tasksFragment = captured as Fragment
                // The list has 22 entries: 8 online including 1001, 6 communication and 8
                // education. Strings are resolved on each call, so each invoke builds a new list
                // in the current locale.
                listOf(
                    TaskItem(
                        1,
                        R.drawable.ot1,
                        AppHelpers.getFragmentString(tasksFragment, R.string.twitter_profile),
                        AppHelpers.getFragmentString(tasksFragment, R.string.craft_compelling_twitter_posts)
                    ),
                    TaskItem(
                        2,
                        R.drawable.ot2,
                        AppHelpers.getFragmentString(tasksFragment, R.string.linkedin_profile),
                        AppHelpers.getFragmentString(tasksFragment, R.string.create_memorable_posts_on_linkedin)
                    ),
                    TaskItem(
                        1001,
                        R.drawable.info_icon,
                        "add",
                        "add description"
                    ),
                    TaskItem(
                        3,
                        R.drawable.ot2,
                        AppHelpers.getFragmentString(tasksFragment, R.string.job_search),
                        AppHelpers.getFragmentString(tasksFragment, R.string.make_your_linkedin_cover_letter_stand_out)
                    ),
                    TaskItem(
                        4,
                        R.drawable.tiktok_ic,
                        AppHelpers.getFragmentString(tasksFragment, R.string.tiktok),
                        AppHelpers.getFragmentString(tasksFragment, R.string.boost_your_tiktok_views_with_appealing_captions)
                    ),
                    TaskItem(
                        5,
                        R.drawable.ot4,
                        AppHelpers.getFragmentString(tasksFragment, R.string.facebook),
                        AppHelpers.getFragmentString(tasksFragment, R.string.stand_out_on_facebook_with_unique_posts)
                    ),
                    TaskItem(
                        6,
                        R.drawable.ot5,
                        AppHelpers.getFragmentString(tasksFragment, R.string.captions),
                        AppHelpers.getFragmentString(tasksFragment, R.string.come_up_with_engaging_captions_for_instagram)
                    ),
                    TaskItem(
                        7,
                        R.drawable.ot6,
                        AppHelpers.getFragmentString(tasksFragment, R.string.virality),
                        AppHelpers.getFragmentString(tasksFragment, R.string.write_a_killer_description_for_your_youtube_video)
                    ),
                    // COMMUNICATION TASKS
                    TaskItem(
                        11,
                        R.drawable.ct1,
                        AppHelpers.getFragmentString(tasksFragment, R.string.care),
                        AppHelpers.getFragmentString(tasksFragment, R.string.catch_up_on_how_your_partner_s_day_went)
                    ),
                    TaskItem(
                        12,
                        R.drawable.ct2,
                        AppHelpers.getFragmentString(tasksFragment, R.string.support),
                        AppHelpers.getFragmentString(tasksFragment, R.string.send_your_crush_a_comforting_message)
                    ),
                    TaskItem(
                        13,
                        R.drawable.ct3,
                        AppHelpers.getFragmentString(tasksFragment, R.string.friend_zone),
                        AppHelpers.getFragmentString(tasksFragment, R.string.politely_them_you_just_want_to_be_friends)
                    ),
                    TaskItem(
                        14,
                        R.drawable.ct4,
                        AppHelpers.getFragmentString(tasksFragment, R.string.reply_ideas),
                        AppHelpers.getFragmentString(tasksFragment, R.string.explore_possible_replies_to_your_partner_s_message)
                    ),
                    TaskItem(
                        15,
                        R.drawable.ct6,
                        AppHelpers.getFragmentString(tasksFragment, R.string.admiration),
                        AppHelpers.getFragmentString(tasksFragment, R.string.learn_the_art_of_complimenting)
                    ),
                    TaskItem(
                        16,
                        R.drawable.ct5,
                        AppHelpers.getFragmentString(tasksFragment, R.string.coffee_date),
                        AppHelpers.getFragmentString(tasksFragment, R.string.ask_your_crush_out_for_a_coffee)
                    ),
                    // EDUCATION TASK
                    TaskItem(
                        21,
                        R.drawable.et1,
                        AppHelpers.getFragmentString(tasksFragment, R.string.essay),
                        AppHelpers.getFragmentString(tasksFragment, R.string.have_a_typical_structured_essay_written_especially)
                    ),
                    TaskItem(
                        22,
                        R.drawable.et2,
                        AppHelpers.getFragmentString(tasksFragment, R.string.rewriting),
                        AppHelpers.getFragmentString(tasksFragment, R.string.create_unique_rewrites_with_high_text_authenticity)
                    ),
                    TaskItem(
                        23,
                        R.drawable.et3,
                        AppHelpers.getFragmentString(tasksFragment, R.string.math),
                        AppHelpers.getFragmentString(tasksFragment, R.string.have_any_question_solved_in_a_flash)
                    ),
                    TaskItem(
                        24,
                        R.drawable.et4,
                        AppHelpers.getFragmentString(tasksFragment, R.string.text_check),
                        AppHelpers.getFragmentString(tasksFragment, R.string.check_any_text_for_spelling_and_grammatical)
                    ),
                    TaskItem(
                        25,
                        R.drawable.et5,
                        AppHelpers.getFragmentString(tasksFragment, R.string.translation),
                        AppHelpers.getFragmentString(tasksFragment, R.string.translate_texts_into_any_language)
                    ),
                    TaskItem(
                        26,
                        R.drawable.et6,
                        AppHelpers.getFragmentString(tasksFragment, R.string.literature),
                        AppHelpers.getFragmentString(tasksFragment, R.string.recommend_books_on_a_topic)
                    ),
                    TaskItem(
                        27,
                        R.drawable.et7,
                        AppHelpers.getFragmentString(tasksFragment, R.string.coding),
                        AppHelpers.getFragmentString(tasksFragment, R.string.understand_the_purpose_and_function_of_any)
                    ),
                    TaskItem(
                        28,
                        R.drawable.et8,
                        AppHelpers.getFragmentString(tasksFragment, R.string.chemistry),
                        AppHelpers.getFragmentString(tasksFragment, R.string.have_any_chemical_equation_balanced_in_flash)
                    )
                )
            }

            // Returns the communication list: ids 11 to 16 with the id 1001 entry placed at index
            // 2, seven entries in all.
            25 -> {
                // Requires a TaskCommunicationFragment; any other fragment throws
                // ClassCastException before the list is built.
                val taskBehaviour = captured as TaskCommunicationFragment
                // As an example of the ordering, id 13 sits at index 3, not index 2, because the
                // 1001 entry with literal text "add" and "add description" comes before it.
                listOf(
                    // COMMUNICATION TASKS
                    TaskItem(
                        11,
                        R.drawable.ct1,
                        AppHelpers.getFragmentString(taskBehaviour, R.string.care),
                        AppHelpers.getFragmentString(taskBehaviour, R.string.catch_up_on_how_your_partner_s_day_went)
                    ),
                    TaskItem(
                        12,
                        R.drawable.ct2,
                        AppHelpers.getFragmentString(taskBehaviour, R.string.support),
                        AppHelpers.getFragmentString(taskBehaviour, R.string.send_your_crush_a_comforting_message)
                    ),
                    TaskItem(
                        1001,
                        R.drawable.info_icon,
                        "add",
                        "add description"
                    ),
                    TaskItem(
                        13,
                        R.drawable.ct3,
                        AppHelpers.getFragmentString(taskBehaviour, R.string.friend_zone),
                        AppHelpers.getFragmentString(taskBehaviour, R.string.politely_them_you_just_want_to_be_friends)
                    ),
                    TaskItem(
                        14,
                        R.drawable.ct4,
                        AppHelpers.getFragmentString(taskBehaviour, R.string.reply_ideas),
                        AppHelpers.getFragmentString(taskBehaviour, R.string.explore_possible_replies_to_your_partner_s_message)
                    ),
                    TaskItem(
                        15,
                        R.drawable.ct6,
                        AppHelpers.getFragmentString(taskBehaviour, R.string.admiration),
                        AppHelpers.getFragmentString(taskBehaviour, R.string.learn_the_art_of_complimenting)
                    ),
                    TaskItem(
                        16,
                        R.drawable.ct5,
                        AppHelpers.getFragmentString(taskBehaviour, R.string.coffee_date),
                        AppHelpers.getFragmentString(taskBehaviour, R.string.ask_your_crush_out_for_a_coffee)
                    )
                )
            }

            // Returns the education list: ids 21 to 28 plus the id 1001 entry at index 2, nine
            // entries in all.
            26 -> {
                // Requires a TaskEducationFragment, so this branch cannot be reused with the other
                // task fragments.
                val taskEducationFragment = captured as TaskEducationFragment
                // The entries match the education section of branch 24 in order, except for the
                // 1001 entry added after id 22.
                listOf(
                    // EDUCATION TASK
                    TaskItem(
                        21,
                        R.drawable.et1,
                        AppHelpers.getFragmentString(taskEducationFragment, R.string.essay),
                        AppHelpers.getFragmentString(taskEducationFragment, R.string.have_a_typical_structured_essay_written_especially)
                    ),
                    TaskItem(
                        22,
                        R.drawable.et2,
                        AppHelpers.getFragmentString(taskEducationFragment, R.string.rewriting),
                        AppHelpers.getFragmentString(taskEducationFragment, R.string.create_unique_rewrites_with_high_text_authenticity)
                    ),
                    TaskItem(
                        1001,
                        R.drawable.info_icon,
                        "add",
                        "add description"
                    ),
                    TaskItem(
                        23,
                        R.drawable.et3,
                        AppHelpers.getFragmentString(taskEducationFragment, R.string.math),
                        AppHelpers.getFragmentString(taskEducationFragment, R.string.have_any_question_solved_in_a_flash)
                    ),
                    TaskItem(
                        24,
                        R.drawable.et4,
                        AppHelpers.getFragmentString(taskEducationFragment, R.string.text_check),
                        AppHelpers.getFragmentString(taskEducationFragment, R.string.check_any_text_for_spelling_and_grammatical)
                    ),
                    TaskItem(
                        25,
                        R.drawable.et5,
                        AppHelpers.getFragmentString(taskEducationFragment, R.string.translation),
                        AppHelpers.getFragmentString(taskEducationFragment, R.string.translate_texts_into_any_language)
                    ),
                    TaskItem(
                        26,
                        R.drawable.et6,
                        AppHelpers.getFragmentString(taskEducationFragment, R.string.literature),
                        AppHelpers.getFragmentString(taskEducationFragment, R.string.recommend_books_on_a_topic)
                    ),
                    TaskItem(
                        27,
                        R.drawable.et7,
                        AppHelpers.getFragmentString(taskEducationFragment, R.string.coding),
                        AppHelpers.getFragmentString(taskEducationFragment, R.string.understand_the_purpose_and_function_of_any)
                    ),
                    TaskItem(
                        28,
                        R.drawable.et8,
                        AppHelpers.getFragmentString(taskEducationFragment, R.string.chemistry),
                        AppHelpers.getFragmentString(taskEducationFragment, R.string.have_any_chemical_equation_balanced_in_flash)
                    )
                )
            }

            // Returns the online list: ids 1 to 7 with the id 1001 entry at index 2, eight entries
            // in all, in the same order as the start of branch 24.
            27 -> {
                // Requires a TaskOnlineWorldFragment; the name tasksFragment is reused from branch
                // 24, but the type here is narrower.
                val tasksFragment = captured as TaskOnlineWorldFragment
                // As in the other list branches, the 1001 entry uses literal strings and not
                // resources, so it is the one entry whose text does not change with the locale.
                listOf(
                    // ONLINE TASKS
                    TaskItem(
                        1,
                        R.drawable.ot1,
                        AppHelpers.getFragmentString(tasksFragment, R.string.twitter_profile),
                        AppHelpers.getFragmentString(tasksFragment, R.string.craft_compelling_twitter_posts)
                    ),
                    TaskItem(
                        2,
                        R.drawable.ot2,
                        AppHelpers.getFragmentString(tasksFragment, R.string.linkedin_profile),
                        AppHelpers.getFragmentString(tasksFragment, R.string.create_memorable_posts_on_linkedin)
                    ),
                    TaskItem(
                        1001,
                        R.drawable.info_icon,
                        "add",
                        "add description"
                    ),
                    TaskItem(
                        3,
                        R.drawable.ot2,
                        AppHelpers.getFragmentString(tasksFragment, R.string.job_search),
                        AppHelpers.getFragmentString(tasksFragment, R.string.make_your_linkedin_cover_letter_stand_out)
                    ),
                    TaskItem(
                        4,
                        R.drawable.tiktok_ic,
                        AppHelpers.getFragmentString(tasksFragment, R.string.tiktok),
                        AppHelpers.getFragmentString(tasksFragment, R.string.boost_your_tiktok_views_with_appealing_captions)
                    ),
                    TaskItem(
                        5,
                        R.drawable.ot4,
                        AppHelpers.getFragmentString(tasksFragment, R.string.facebook),
                        AppHelpers.getFragmentString(tasksFragment, R.string.stand_out_on_facebook_with_unique_posts)
                    ),
                    TaskItem(
                        6,
                        R.drawable.ot5,
                        AppHelpers.getFragmentString(tasksFragment, R.string.captions),
                        AppHelpers.getFragmentString(tasksFragment, R.string.come_up_with_engaging_captions_for_instagram)
                    ),
                    TaskItem(
                        7,
                        R.drawable.ot6,
                        AppHelpers.getFragmentString(tasksFragment, R.string.virality),
                        AppHelpers.getFragmentString(tasksFragment, R.string.write_a_killer_description_for_your_youtube_video)
                    )
                )
            }

            // Kinds nothing in the app builds are not here: R8 merged them in from library code (ad SDKs,
            // Navigation, kotlinx.serialization, okio, billing) that the served libraries don't expose.
            else -> error("TaskListSupplier kind $variant")
        }
    }
}
