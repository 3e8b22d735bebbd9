/*
 * Turns an InterestCategory into its localized title through the context's string resources.
 */
package unnamed

import android.content.Context
import com.aski.chatgpt.ai.chatbot.R

object CategoryExtensions {
    @JvmStatic
    fun getTitle(category: InterestCategory, context: Context): String = context.getString(
        when (category) {
            InterestCategory.POPULAR_CELEBRITIES -> R.string.category_popular_celebrities
            InterestCategory.EDUCATION -> R.string.category_education
            InterestCategory.FRIENDS -> R.string.category_friends
            InterestCategory.HEALTH -> R.string.category_health
            InterestCategory.JUST_FOR_FUN -> R.string.category_just_for_fun
            InterestCategory.LIFESTYLE -> R.string.category_lifestyle
            InterestCategory.POPULAR -> R.string.category_popular
        }
    )
}
