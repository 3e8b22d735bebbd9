package unnamed

import androidx.fragment.app.Fragment
import com.aski.chatgpt.ai.chatbot.R

/**
 * The task pages' cards as TaskListSupplier kinds 25-27 list them (that class is out of the
 * build): numbers 1-7 online world, 11-16 communication, 21-28 education; each page has the
 * 1001 ad row at index 2.
 */
object TaskCatalog {
    private val tasks = listOf(
        intArrayOf(1, R.drawable.ot1, R.string.twitter_profile, R.string.craft_compelling_twitter_posts),
        intArrayOf(2, R.drawable.ot2, R.string.linkedin_profile, R.string.create_memorable_posts_on_linkedin),
        intArrayOf(3, R.drawable.ot2, R.string.job_search, R.string.make_your_linkedin_cover_letter_stand_out),
        intArrayOf(4, R.drawable.tiktok_ic, R.string.tiktok, R.string.boost_your_tiktok_views_with_appealing_captions),
        intArrayOf(5, R.drawable.ot4, R.string.facebook, R.string.stand_out_on_facebook_with_unique_posts),
        intArrayOf(6, R.drawable.ot5, R.string.captions, R.string.come_up_with_engaging_captions_for_instagram),
        intArrayOf(7, R.drawable.ot6, R.string.virality, R.string.write_a_killer_description_for_your_youtube_video),
        intArrayOf(11, R.drawable.ct1, R.string.care, R.string.catch_up_on_how_your_partner_s_day_went),
        intArrayOf(12, R.drawable.ct2, R.string.support, R.string.send_your_crush_a_comforting_message),
        intArrayOf(13, R.drawable.ct3, R.string.friend_zone, R.string.politely_them_you_just_want_to_be_friends),
        intArrayOf(14, R.drawable.ct4, R.string.reply_ideas, R.string.explore_possible_replies_to_your_partner_s_message),
        intArrayOf(15, R.drawable.ct6, R.string.admiration, R.string.learn_the_art_of_complimenting),
        intArrayOf(16, R.drawable.ct5, R.string.coffee_date, R.string.ask_your_crush_out_for_a_coffee),
        intArrayOf(21, R.drawable.et1, R.string.essay, R.string.have_a_typical_structured_essay_written_especially),
        intArrayOf(22, R.drawable.et2, R.string.rewriting, R.string.create_unique_rewrites_with_high_text_authenticity),
        intArrayOf(23, R.drawable.et3, R.string.math, R.string.have_any_question_solved_in_a_flash),
        intArrayOf(24, R.drawable.et4, R.string.text_check, R.string.check_any_text_for_spelling_and_grammatical),
        intArrayOf(25, R.drawable.et5, R.string.translation, R.string.translate_texts_into_any_language),
        intArrayOf(26, R.drawable.et6, R.string.literature, R.string.recommend_books_on_a_topic),
        intArrayOf(27, R.drawable.et7, R.string.coding, R.string.understand_the_purpose_and_function_of_any),
        intArrayOf(28, R.drawable.et8, R.string.chemistry, R.string.have_any_chemical_equation_balanced_in_flash),
    )

    fun getTaskList(fragment: Fragment, numbers: IntRange): List<TaskItem> {
        val items = tasks.filter { it[0] in numbers }
            .mapTo(ArrayList()) { TaskItem(it[0], it[1], fragment.getString(it[2]), fragment.getString(it[3])) }
        items.add(2, TaskItem(1001, R.drawable.info_icon, "add", "add description"))
        return items
    }
}
