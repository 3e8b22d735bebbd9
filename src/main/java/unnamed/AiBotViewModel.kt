/*
 * Static builders turn each category's characters into non-header rows. The instance only carries
 * the selected category from one screen to the next.
 */
package unnamed

import androidx.lifecycle.ViewModel
import unnamed.CharacterData.*

/**
 * Activity-scoped, so the category whose "see all" was tapped reaches the see-all screen. The bots
 * of each category ship here, one list per InterestCategory in its order.
 */
class AiBotViewModel : ViewModel() {
    // Null until some screen sets it; this view model never assigns it itself.
    var selectedCategory: InterestCategory? = null

    companion object {
        @JvmStatic
        fun firstCategoryBots() = bots(
            InterestCategory.POPULAR_CELEBRITIES, ElonMusk, BillGates, SteveJobs, JeffBezos, WarrenBuffett,
            LionelMessi, RobertDeNiro, TheWeeknd, SelenaGomez, FreddyMercury
        )

        @JvmStatic
        fun secondCategoryBots() = bots(
            InterestCategory.EDUCATION, AiTeacher, MathTeacher, IsaacNewton, Aristotle, WilliamShakespeare,
            Scientist, Botanist, SoftwareDeveloper, Writer
        )

        @JvmStatic
        fun thirdCategoryBots() = bots(
            InterestCategory.FRIENDS, Aiden, Aurora, Nova, Solara, Zenith, Astrid, Zephyr, Atlas, Quantum, Enigma
        )

        @JvmStatic
        fun fourthCategoryBots() = bots(
            InterestCategory.HEALTH, AiDoctor, Psychologist, Dietitian, Dermatologist, PersonalTrainer
        )

        @JvmStatic
        fun fifthCategoryBots() = bots(
            InterestCategory.JUST_FOR_FUN, SuperMario, HelloKitty, TheGrinch, SantaClaus, SubZero, ThomasShelby,
            Spy, Astrologer
        )

        @JvmStatic
        fun sixthCategoryBots() = bots(
            InterestCategory.LIFESTYLE, AiChef, FashionDesigner, RelationshipDoctor, Architect, Artist, Lawyer
        )

        /**
         * The popular list reuses characters from other lists, but each row here is tagged
         * POPULAR, so AiDoctor appears under both HEALTH and POPULAR.
         */
        @JvmStatic
        fun seventhCategoryBots() = bots(
            InterestCategory.POPULAR, AiDoctor, ElonMusk, AiTeacher, Aurora, Psychologist, SuperMario, AiChef
        )

        /**
         * Rows keep argument order and all have isHeader false; each call maps anew, so two calls
         * never return the same list instance.
         */
        private fun bots(category: InterestCategory, vararg characters: CharacterData) =
            characters.map { AiBotsItem(false, category, it) }
    }
}
