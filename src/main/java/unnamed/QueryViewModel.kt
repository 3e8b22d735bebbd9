/*
 * Holds one AI task's inputs and result across screens, and turns the task type into its title
 * string.
 */
package unnamed

import android.content.Context
import androidx.lifecycle.ViewModel
import com.aski.chatgpt.ai.chatbot.R

/**
 * Activity-scoped state of one AI task, shared by the task list, the query screen and the result
 * screen.
 */
class QueryViewModel : ViewModel() {
    /**
     * Defaults before any task is picked: the support task, a Funny tone, empty texts and a
     * neutral reaction.
     */
    var taskType = TaskType.AI_SUPPORT
    var tone = "Funny"
    var inputText = ""
    var detailText = ""
    var result = ""
    var reaction = MessageSender.NEUTRAL

    /**
     * The when covers every TaskType, so adding a type fails to compile until it has a title here.
     */
    fun getTitle(context: Context): String = context.getString(
        when (taskType) {
            // For example, REPLAY_IDEA gives the reply_ideas string, INSTAGRAM gives captions and
            // YOUTUBE gives virality.
            TaskType.REPLAY_IDEA -> R.string.reply_ideas
            TaskType.COFFEE_DATE -> R.string.coffee_date
            TaskType.AI_SUPPORT -> R.string.support
            TaskType.MATH -> R.string.math
            TaskType.TRANSLATION -> R.string.translation
            TaskType.TWITTER -> R.string.twitter_profile
            TaskType.LINKEDIN_PROFILE -> R.string.linkedin_profile
            TaskType.JOB_SEARCH -> R.string.job_search
            TaskType.TIK_TOK -> R.string.tiktok
            TaskType.FACEBOOK -> R.string.facebook
            TaskType.INSTAGRAM -> R.string.captions
            TaskType.YOUTUBE -> R.string.virality
            TaskType.CARE -> R.string.care
            TaskType.FRIEND_ZONE -> R.string.friend_zone
            TaskType.ADMIRATION -> R.string.admiration
            TaskType.ESSAY -> R.string.essay
            TaskType.REWRITING -> R.string.rewriting
            TaskType.TEXT_CHECK -> R.string.text_check
            TaskType.LITERATURE -> R.string.literature
            TaskType.CODING -> R.string.coding
            TaskType.CHEMISTRY -> R.string.chemistry
        }
    )
}
