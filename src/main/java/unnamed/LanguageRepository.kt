/*
 * Builds a fixed list of fifteen languages, English first and the rest alphabetical by English
 * name. Each entry pairs a locale code with a display name and a drawable.
 */
package unnamed

import com.aski.chatgpt.ai.chatbot.R

// One app language: its locale code, the name shown (and logged), and the flag beside it.
class LanguageItem(val code: String, val name: String, val flagRes: Int)

// The languages the language screen offers; only English has a flag drawable, the rest show the speak icon.
object LanguageRepository {
    /**
     * A new list is built on every call; nothing is cached between calls.
     */
    @JvmStatic
    fun getLanguages(): List<LanguageItem> = listOf(
        LanguageItem("en", "English", R.drawable.us_flag),
        LanguageItem("ar", "Arabic", R.drawable.un_select_speak),
        LanguageItem("zh", "Chinese", R.drawable.un_select_speak),
        LanguageItem("fr", "French", R.drawable.un_select_speak),
        LanguageItem("de", "German", R.drawable.un_select_speak),
        LanguageItem("hi", "Hindi", R.drawable.un_select_speak),
        LanguageItem("in", "Indonesian", R.drawable.un_select_speak),
        LanguageItem("it", "Italian", R.drawable.un_select_speak),
        LanguageItem("ja", "Japanese", R.drawable.un_select_speak),
        LanguageItem("ko", "Korean", R.drawable.un_select_speak),
        LanguageItem("pt", "Portuguese", R.drawable.un_select_speak),
        LanguageItem("ru", "Russian", R.drawable.un_select_speak),
        LanguageItem("es", "Spanish", R.drawable.un_select_speak),
        LanguageItem("tr", "Turkish", R.drawable.un_select_speak),
        LanguageItem("ur", "Urdu", R.drawable.un_select_speak)
    )
}
