/*
 * Runs one of several click actions, chosen by kind, against the object in target and the list
 * position. Kind 0 moves a language list selection and restyles the language screen. Kind 1 sends
 * a home-screen model card tap to the premium screen, an interstitial or an AI task. Kind 2 always
 * throws, and every other kind copies a chat message to the clipboard. Each branch casts target to
 * the adapter or holder it expects, so a mismatched kind fails at that cast.
 */
package unnamed

import android.util.Log
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.aski.chatgpt.ai.chatbot.R
import com.example.funsolchatgpt.clean.domain.entities.aiModels.AiModelData
import com.example.funsolchatgpt.clean.presentation.fragments.chat.ChatAdapterItem
import com.example.funsolchatgpt.clean.presentation.fragments.chat.NewChatFragment
import com.example.funsolchatgpt.clean.presentation.fragments.home.HomeFragment
import com.example.funsolchatgpt.clean.presentation.fragments.language.LanguageFragment
import java.util.concurrent.CancellationException

// Shared callback for several screens; [kind] selects which action runs for [target] at [position].
class GradientTaskAction(val position: Int, val kind: Int, val target: Any?) : () -> Any? {

    // Returns Unit after any handled kind.
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val adapter = target as LanguageAdapter
                // The old selection is captured before it is overwritten so that both rows can be
                // redrawn: the new row to show the selection and the old row to clear it.
                val previousSelected = adapter.selectedPosition
                val newPosition = position
                adapter.selectedPosition = newPosition
                adapter.notifyItemChanged(newPosition)
                // NO_POSITION means nothing was selected before, so there is no old row to
                // refresh.
                if (previousSelected != RecyclerView.NO_POSITION) {
                    adapter.notifyItemChanged(previousSelected)
                }
                val listener = adapter.listener
                if (listener != null) {
                    // The restyled binding belongs to the LanguageFragment that owns the listener,
                    // not to the tapped row.
                    val fragment = listener.owner as LanguageFragment
                    val binding = fragment.binding
                    AppHelpers.loadImageResource(binding.flagImage, R.drawable.un_select_speak)
                    // A failed lookup, or a detached fragment with no context, leaves the
                    // background unchanged. CancellationException is rethrown so that cancellation
                    // is not swallowed.
                    val backgroundDrawable = try {
                        fragment.context?.getDrawable(R.drawable.language_item_bg)
                    } catch (exception: CancellationException) {
                        throw exception
                    } catch (exception: Exception) {
                        null
                    }
                    if (backgroundDrawable != null) {
                        (binding.root as ConstraintLayout).background = backgroundDrawable
                    }
                    // A failed lookup or a missing context leaves the text color unchanged.
                    val textColor = try {
                        fragment.context?.getColor(R.color.textColorDayNight)
                    } catch (exception: Exception) {
                        null
                    }
                    if (textColor != null) {
                        (binding.tvLanguage as TextView).setTextColor(textColor)
                    }
                }
            }
            1 -> {
                val adapter = target as ArtAdapter
                val onItemClick = adapter.itemsHolder as ModelClickListener?
                if (onItemClick != null) {
                    // position indexes the adapter's source list directly, so it must be within
                    // that list's range.
                    val aiModel = (adapter.source as ArrayList<*>)[position] as AiModelData
                    val fragment = onItemClick.owner as HomeFragment
                    // Nothing happens once the home fragment is no longer active.
                    if (AppHelpers.isFragmentActive(fragment)) {
                        // Branches are chosen by enum ordinal, so reordering the model enum
                        // changes which action each card runs. An ordinal above 6 throws
                        // NoWhenBranchMatchedException.
                        when (aiModel.model.ordinal) {
                            0 -> {
                                // Premium models open the premium screen unless
                                // AdsConfig.isPremium is set.
                                if (aiModel.isPremium && !AdsConfig.isPremium) {
                                    AppHelpers.navigateToPremium(
                                        fragment,
                                        R.id.homeFragment,
                                        (fragment.aiModelViewModel.value as NavigationViewModel).navController
                                    )
                                } else {
                                    // The chat path rechecks that the fragment is active before
                                    // showing the "chat" interstitial, which carries
                                    // FragmentAction 6 with the model name.
                                    val name = aiModel.name
                                    if (AppHelpers.isFragmentActive(fragment)) {
                                        fragment.showInterstitial("chat", FragmentAction(6, fragment, name))
                                    }
                                }
                            }
                            1 -> {
                                // An analytics failure is logged and never blocks the action that
                                // follows. Only cancellation propagates.
                                try {
                                    fragment.context?.let { context -> AnalyticsLogger.logEvent(context, "home_image_generator_btn") }
                                } catch (exception: CancellationException) {
                                    throw exception
                                } catch (exception: Throwable) {
                                    Log.e("ExceptionCaught", "Exception", exception)
                                }
                                // The image generator goes through the "image_generator"
                                // interstitial with a HomeAction continuation instead of starting
                                // an AI task directly.
                                fragment.showInterstitial("image_generator", HomeAction(fragment, 2))
                            }
                            2 -> {
                                try {
                                    fragment.context?.let { context -> AnalyticsLogger.logEvent(context, "home_reply_idea_btn") }
                                } catch (exception: CancellationException) {
                                    throw exception
                                } catch (exception: Throwable) {
                                    Log.e("ExceptionCaught", "Exception", exception)
                                }
                                // Tone and task type are both written to the view model before
                                // runAiTask is called. Ordinals 3 to 6 repeat this pattern with
                                // their own event name and task type.
                                val viewModel = fragment.queryViewModel
                                viewModel.tone = "Funny"
                                viewModel.taskType = TaskType.REPLAY_IDEA
                                fragment.runAiTask()
                            }
                            3 -> {
                                try {
                                    fragment.context?.let { context -> AnalyticsLogger.logEvent(context, "home_coffee_date_btn") }
                                } catch (exception: CancellationException) {
                                    throw exception
                                } catch (exception: Throwable) {
                                    Log.e("ExceptionCaught", "Exception", exception)
                                }
                                val viewModel = fragment.queryViewModel
                                viewModel.tone = "Funny"
                                viewModel.taskType = TaskType.COFFEE_DATE
                                fragment.runAiTask()
                            }
                            4 -> {
                                try {
                                    fragment.context?.let { context -> AnalyticsLogger.logEvent(context, "home_ai_support_btn") }
                                } catch (exception: CancellationException) {
                                    throw exception
                                } catch (exception: Throwable) {
                                    Log.e("ExceptionCaught", "Exception", exception)
                                }
                                val viewModel = fragment.queryViewModel
                                viewModel.tone = "Funny"
                                viewModel.taskType = TaskType.AI_SUPPORT
                                fragment.runAiTask()
                            }
                            5 -> {
                                try {
                                    fragment.context?.let { context -> AnalyticsLogger.logEvent(context, "home_math_btn") }
                                } catch (exception: CancellationException) {
                                    throw exception
                                } catch (exception: Throwable) {
                                    Log.e("ExceptionCaught", "Exception", exception)
                                }
                                val viewModel = fragment.queryViewModel
                                viewModel.tone = "Funny"
                                viewModel.taskType = TaskType.MATH
                                fragment.runAiTask()
                            }
                            6 -> {
                                try {
                                    fragment.context?.let { context -> AnalyticsLogger.logEvent(context, "home_translation_btn") }
                                } catch (exception: CancellationException) {
                                    throw exception
                                } catch (exception: Throwable) {
                                    Log.e("ExceptionCaught", "Exception", exception)
                                }
                                val viewModel = fragment.queryViewModel
                                viewModel.tone = "Funny"
                                viewModel.taskType = TaskType.TRANSLATION
                                fragment.runAiTask()
                            }
                            else -> throw NoWhenBranchMatchedException()
                        }
                    }
                }
            }
            // Kind 2 (an ad session cache's removal) was merged in by R8 from the ads SDK; nothing
            // in the app builds it.
            2 -> error("GradientTaskAction kind $kind")
            else -> {
                // Copies a chat message. The holder's owner supplies both the item list and the
                // data source.
                val holder = target as ReceiverViewHolder
                val viewHolder = holder.owner
                val itemList = viewHolder.items as ArrayList<*>?
                val safePosition = position
                // A negative position is skipped, and one past the end fails the size check, so a
                // stale position does nothing. A null list throws inside the try and is logged.
                if (safePosition >= 0) {
                    try {
                        if (safePosition < itemList!!.size) {
                            val chatMessage = itemList[safePosition] as ChatAdapterItem
                            val callback = viewHolder.dataSource as MessageCountHolder?
                            if (callback != null) {
                                val textToCopy = chatMessage.content
                                val fragment = callback.target as NewChatFragment
                                // AppHelpers.shareText is called with the event name chat_copy_btn
                                // before the message content is copied through the NewChatFragment
                                // held by the callback.
                                AppHelpers.shareText(fragment, "chat_copy_btn")
                                AppHelpers.copyToClipboard(fragment, textToCopy)
                            }
                        }
                    } catch (exception: CancellationException) {
                        // Any other failure is logged so the tap does not crash, while
                        // cancellation still propagates.
                        throw exception
                    } catch (exception: Throwable) {
                        Log.e("ExceptionCaught", "Exception", exception)
                    }
                }
            }
        }
        return Unit
    }
}
