package unnamed

import android.content.Context
import android.util.Log
import com.aski.chatgpt.ai.chatbot.R
import java.util.concurrent.CancellationException

abstract class TypefaceConsumer {
    // The font, media, WorkManager and other library roles R8 merged into this class are reached by
    // nothing in the app: removed. The AI friends' names, descriptions and pictures stay.

    companion object {

        /**
         * Returns the localized description for a persona. A lookup failure is logged and gives ""
         * rather than null. The when has no else branch, so a new CharacterData value needs a
         * branch here, in getPersonaName and in getPersonaDrawableRes.
         */
        @JvmStatic
        fun getPersonaDescription(character: CharacterData, context: Context): String? {
            return when (character) {

                CharacterData.AiDoctor -> {
                    try {
                        return context.getString(R.string.gives_clear_and_caring_health_explanations)
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Throwable) {
                        Log.e("ExceptionCaught", "Exception", e)
                    }
                    ""
                }
                CharacterData.AiTeacher -> {
                    try {
                        return context.getString(R.string.simplifies_complex_topics_for_easy_learning)
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Throwable) {
                        Log.e("ExceptionCaught", "Exception", e)
                    }
                    ""
                }
                CharacterData.AiChef -> {
                    try {
                        return context.getString(R.string.creates_tasty_recipes_with_smart_cooking_tips)
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Throwable) {
                        Log.e("ExceptionCaught", "Exception", e)
                    }
                    ""
                }
                CharacterData.IsaacNewton -> {
                    try {
                        return context.getString(R.string.discovered_gravity_and_shaped_modern_physics)
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Throwable) {
                        Log.e("ExceptionCaught", "Exception", e)
                    }
                    ""
                }
                CharacterData.JeffBezos -> {
                    try {
                        return context.getString(R.string.pioneer_of_amazon_and_modern_e_commerce)
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Throwable) {
                        Log.e("ExceptionCaught", "Exception", e)
                    }
                    ""
                }
                CharacterData.WilliamShakespeare -> {
                    try {
                        return context.getString(R.string.iconic_playwright_who_defined_english_literature)
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Throwable) {
                        Log.e("ExceptionCaught", "Exception", e)
                    }
                    ""
                }
                CharacterData.ElonMusk -> {
                    try {
                        return context.getString(R.string.tech_visionary_driving_space_and_ev_innovation)
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Throwable) {
                        Log.e("ExceptionCaught", "Exception", e)
                    }
                    ""
                }
                CharacterData.WarrenBuffett -> {
                    try {
                        return context.getString(R.string.legendary_investor_known_for_timeless_wisdom)
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Throwable) {
                        Log.e("ExceptionCaught", "Exception", e)
                    }
                    ""
                }
                CharacterData.RobertDeNiro -> {
                    try {
                        return context.getString(R.string.acclaimed_actor_famed_for_intense_roles)
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Throwable) {
                        Log.e("ExceptionCaught", "Exception", e)
                    }
                    ""
                }
                CharacterData.LionelMessi -> {
                    try {
                        return context.getString(R.string.football_legend_known_for_unmatched_skill)
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Throwable) {
                        Log.e("ExceptionCaught", "Exception", e)
                    }
                    ""
                }
                CharacterData.BillGates -> {
                    try {
                        return context.getString(R.string.microsoft_founder_and_global_philanthropist)
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Throwable) {
                        Log.e("ExceptionCaught", "Exception", e)
                    }
                    ""
                }
                CharacterData.SteveJobs -> {
                    try {
                        return context.getString(R.string.creative_visionary_behind_iconic_tech_products)
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Throwable) {
                        Log.e("ExceptionCaught", "Exception", e)
                    }
                    ""
                }
                CharacterData.TheWeeknd -> {
                    try {
                        return context.getString(R.string.singer_with_a_signature_voice_and_global_hits)
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Throwable) {
                        Log.e("ExceptionCaught", "Exception", e)
                    }
                    ""
                }
                CharacterData.Psychologist -> {
                    try {
                        return context.getString(R.string.supports_emotional_well_being_with_empathy)
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Throwable) {
                        Log.e("ExceptionCaught", "Exception", e)
                    }
                    ""
                }

                CharacterData.FreddyMercury ->{
                    try {
                        return context.getString(R.string.powerful_vocalist_and_frontman_of_queen)
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Throwable) {
                        Log.e("ExceptionCaught", "Exception", e)
                    }
                    ""
                }
                CharacterData.Aristotle ->{
                    try {
                        return context.getString(R.string.foundational_philosopher_shaping_western_thought)
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Throwable) {
                        Log.e("ExceptionCaught", "Exception", e)
                    }
                    ""
                }
                CharacterData.SelenaGomez ->{
                    try {
                        return context.getString(R.string.actress_and_singer_admired_for_her_versatility)
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Throwable) {
                        Log.e("ExceptionCaught", "Exception", e)
                    }
                    ""
                }
                CharacterData.MathTeacher -> {
                    try {
                        return context.getString(R.string.makes_math_clear_simple_and_approachable)
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Throwable) {
                        Log.e("ExceptionCaught", "Exception", e)
                    }
                    ""
                }

                CharacterData.Botanist -> {
                    try {
                        return context.getString(R.string.explores_plants_nature_and_ecosystems)
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Throwable) {
                        Log.e("ExceptionCaught", "Exception", e)
                    }
                    ""
                }
                CharacterData.SoftwareDeveloper -> {
                    try {
                        return context.getString(R.string.builds_smart_solutions_through_code)
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Throwable) {
                        Log.e("ExceptionCaught", "Exception", e)
                    }
                    ""
                }
                CharacterData.Scientist -> {
                    try {
                        return context.getString(R.string.uncovers_truths_through_research_and_logic)
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Throwable) {
                        Log.e("ExceptionCaught", "Exception", e)
                    }
                    ""
                }
                CharacterData.Writer -> {
                    try {
                        return context.getString(R.string.crafts_expressive_stories_from_ideas)
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Throwable) {
                        Log.e("ExceptionCaught", "Exception", e)
                    }
                    ""
                }
                CharacterData.Aiden -> {
                    try {
                        return context.getString(R.string.logical_supportive_and_space_savvy_friend)
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Throwable) {
                        Log.e("ExceptionCaught", "Exception", e)
                    }
                    ""
                }
                CharacterData.Aurora -> {
                    try {
                        return context.getString(R.string.creative_uplifting_and_inspiring_bestie)
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Throwable) {
                        Log.e("ExceptionCaught", "Exception", e)
                    }
                    ""
                }
                CharacterData.Nova -> {
                    try {
                        return context.getString(R.string.adventurous_spirit_with_cosmic_curiosity)
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Throwable) {
                        Log.e("ExceptionCaught", "Exception", e)
                    }
                    ""
                }
                CharacterData.Solara -> {
                    try {
                        return context.getString(R.string.strong_motivated_and_dream_driven_friend)
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Throwable) {
                        Log.e("ExceptionCaught", "Exception", e)
                    }
                    ""
                }
                CharacterData.Zenith -> {
                    try {
                        return context.getString(R.string.wise_focused_and_calm_under_pressure)
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Throwable) {
                        Log.e("ExceptionCaught", "Exception", e)
                    }
                    ""
                }
                CharacterData.Astrid -> {
                    try {
                        return context.getString(R.string.martian_adventurer_with_a_warm_heart)
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Throwable) {
                        Log.e("ExceptionCaught", "Exception", e)
                    }
                    ""
                }
                CharacterData.Zephyr -> {
                    try {
                        return context.getString(R.string.wind_master_with_fun_free_energy)
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Throwable) {
                        Log.e("ExceptionCaught", "Exception", e)
                    }
                    ""
                }
                CharacterData.Atlas -> {
                    try {
                        return context.getString(R.string.tech_smart_reliable_and_always_helpful)
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Throwable) {
                        Log.e("ExceptionCaught", "Exception", e)
                    }
                    ""
                }
                CharacterData.Quantum -> {
                    try {
                        return context.getString(R.string.time_traveler_with_deep_futuristic_insight)
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Throwable) {
                        Log.e("ExceptionCaught", "Exception", e)
                    }
                    ""
                }
                CharacterData.Enigma -> {
                    try {
                        return context.getString(R.string.mysterious_thinker_who_solves_puzzles)
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Throwable) {
                        Log.e("ExceptionCaught", "Exception", e)
                    }
                    ""
                }
                CharacterData.Dietitian -> {
                    try {
                        return context.getString(R.string.helps_you_make_healthier_food_choices)
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Throwable) {
                        Log.e("ExceptionCaught", "Exception", e)
                    }
                    ""
                }
                CharacterData.Dermatologist -> {
                    try {
                        return context.getString(R.string.advises_on_skin_care_and_skin_health)
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Throwable) {
                        Log.e("ExceptionCaught", "Exception", e)
                    }
                    ""
                }
                CharacterData.TheGrinch -> {
                    try {
                        return context.getString(R.string.lovably_grumpy_with_a_hidden_soft_side)
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Throwable) {
                        Log.e("ExceptionCaught", "Exception", e)
                    }
                    ""
                }
                CharacterData.HelloKitty -> {
                    try {
                        return context.getString(R.string.sweet_friendly_and_full_of_charm)
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Throwable) {
                        Log.e("ExceptionCaught", "Exception", e)
                    }
                    ""
                }
                CharacterData.SuperMario -> {
                    try {
                        return context.getString(R.string.cheerful_hero_ready_for_adventure)
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Throwable) {
                        Log.e("ExceptionCaught", "Exception", e)
                    }
                    ""
                }
                CharacterData.SantaClaus -> {
                    try {
                        return context.getString(R.string.spreads_warmth_joy_and_festive_cheer)
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Throwable) {
                        Log.e("ExceptionCaught", "Exception", e)
                    }
                    ""
                }
                CharacterData.SubZero -> {
                    try {
                        return context.getString(R.string.calm_warrior_with_icy_determination)
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Throwable) {
                        Log.e("ExceptionCaught", "Exception", e)
                    }
                    ""
                }
                CharacterData.ThomasShelby -> {
                    try {
                        return context.getString(R.string.strategic_leader_with_fearless_resolve)
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Throwable) {
                        Log.e("ExceptionCaught", "Exception", e)
                    }
                    ""
                }
                CharacterData.Architect -> {
                    try {
                        return context.getString(R.string.designs_functional_and_inspiring_spaces)
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Throwable) {
                        Log.e("ExceptionCaught", "Exception", e)
                    }
                    ""
                }
                CharacterData.Artist -> {
                    try {
                        return context.getString(R.string.transforms_imagination_into_visual_art)
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Throwable) {
                        Log.e("ExceptionCaught", "Exception", e)
                    }
                    ""
                }
                CharacterData.FashionDesigner -> {
                    try {
                        return context.getString(R.string.creates_stylish_standout_looks)
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Throwable) {
                        Log.e("ExceptionCaught", "Exception", e)
                    }
                    ""
                }
                CharacterData.RelationshipDoctor -> {
                    try {
                        return context.getString(R.string.offers_guidance_for_love_and_relationships)
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Throwable) {
                        Log.e("ExceptionCaught", "Exception", e)
                    }
                    ""
                }
                CharacterData.Spy -> {
                    try {
                        return context.getString(R.string.sharp_discreet_and_always_observant)
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Throwable) {
                        Log.e("ExceptionCaught", "Exception", e)
                    }
                    ""
                }

                CharacterData.Lawyer -> {
                    try {
                        return context.getString(R.string.breaks_down_legal_concepts_with_clarity)
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Throwable) {
                        Log.e("ExceptionCaught", "Exception", e)
                    }
                    ""
                }

                CharacterData.Astrologer -> {
                    try {
                        return context.getString(R.string.interprets_the_stars_for_daily_insight)
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Throwable) {
                        Log.e("ExceptionCaught", "Exception", e)
                    }
                    ""
                }

                CharacterData.PersonalTrainer -> {
                    try {
                        return context.getString(R.string.boosts_your_fitness_with_motivating_tips)
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Throwable) {
                        Log.e("ExceptionCaught", "Exception", e)
                    }
                    ""
                }
            }
        }

        /**
         * Resource names do not follow the enum names. Aiden through Enigma map in order to
         * friend_1 through friend_10.
         */
        @JvmStatic
        fun getPersonaDrawableRes(character: CharacterData): Int {
            return when (character) {

                CharacterData.AiDoctor -> {
                    R.drawable.ai_doctor
                }
                CharacterData.AiTeacher -> {
                    R.drawable.ai_teacher
                }
                CharacterData.AiChef -> {
                    R.drawable.ai_chef
                }
                CharacterData.IsaacNewton -> {
                    R.drawable.newton
                }
                CharacterData.JeffBezos -> {
                    R.drawable.bezos
                }
                CharacterData.WilliamShakespeare -> {
                    R.drawable.shakspeare
                }
                CharacterData.ElonMusk -> {
                    R.drawable.elon
                }
                CharacterData.WarrenBuffett -> {
                    R.drawable.warren
                }
                CharacterData.RobertDeNiro -> {
                    R.drawable.robert_di_niro
                }
                CharacterData.LionelMessi -> {
                    R.drawable.messi
                }
                CharacterData.BillGates -> {
                    R.drawable.bill_gates
                }
                CharacterData.SteveJobs -> {
                    R.drawable.steve_jobs
                }
                CharacterData.TheWeeknd -> {
                    R.drawable.weekend
                }
                CharacterData.Psychologist -> {
                    R.drawable.psychologist
                }


                CharacterData.FreddyMercury ->{
                    R.drawable.freddy_mercury
                }
                CharacterData.Aristotle ->{
                    R.drawable.aristotle
                }
                CharacterData.SelenaGomez ->{
                    R.drawable.selena
                }
                CharacterData.MathTeacher -> {
                    R.drawable.math_teacher
                }

                CharacterData.Botanist -> {
                    R.drawable.botanist
                }
                CharacterData.SoftwareDeveloper -> {
                    R.drawable.software_dev
                }
                CharacterData.Scientist -> {
                    R.drawable.scientist
                }
                CharacterData.Writer -> {
                    R.drawable.writer
                }
                CharacterData.Aiden -> {
                    R.drawable.friend_1
                }
                CharacterData.Aurora -> {
                    R.drawable.friend_2
                }
                CharacterData.Nova -> {
                    R.drawable.friend_3
                }
                CharacterData.Solara -> {
                    R.drawable.friend_4
                }
                CharacterData.Zenith -> {
                    R.drawable.friend_5
                }
                CharacterData.Astrid -> {
                    R.drawable.friend_6
                }
                CharacterData.Zephyr -> {
                    R.drawable.friend_7
                }
                CharacterData.Atlas -> {
                    R.drawable.friend_8
                }
                CharacterData.Quantum -> {
                    R.drawable.friend_9
                }
                CharacterData.Enigma -> {
                    R.drawable.friend_10
                }
                CharacterData.Dietitian -> {
                    R.drawable.dietetion
                }
                CharacterData.Dermatologist -> {
                    R.drawable.dermatologist
                }
                CharacterData.TheGrinch -> {
                    R.drawable.the_grinch
                }
                CharacterData.HelloKitty -> {
                    R.drawable.hello_kitty
                }
                CharacterData.SuperMario -> {
                    R.drawable.super_mario
                }
                CharacterData.SantaClaus -> {
                    R.drawable.santa_clause
                }
                CharacterData.SubZero -> {
                    R.drawable.sub_zero
                }
                CharacterData.ThomasShelby -> {
                    R.drawable.thomas
                }
                CharacterData.Architect -> {
                    R.drawable.architect
                }
                CharacterData.Artist -> {
                    R.drawable.artist
                }
                CharacterData.FashionDesigner -> {
                    R.drawable.fashion_designer
                }
                CharacterData.RelationshipDoctor -> {
                    R.drawable.relationship_doctor
                }

                CharacterData.Spy -> {
                    R.drawable.spy
                }

                CharacterData.Lawyer ->{
                    R.drawable.lawyer
                }

                CharacterData.Astrologer->{
                    R.drawable.astrology
                }
                CharacterData.PersonalTrainer-> {
                    R.drawable.trainer
                }
            }
        }

        /**
         * Same fallback as getPersonaDescription: "" on failure, with CancellationException passed
         * on.
         */
        @JvmStatic
        fun getPersonaName(character: CharacterData, context: Context): String? {
            return when (character) {

                CharacterData.AiDoctor -> {
                    try {
                        return context.getString(R.string.ai_doctor)
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Throwable) {
                        Log.e("ExceptionCaught", "Exception", e)
                    }
                    ""
                }
                CharacterData.AiTeacher -> {
                    try {
                        return context.getString(R.string.ai_teacher)
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Throwable) {
                        Log.e("ExceptionCaught", "Exception", e)
                    }
                    ""
                }
                CharacterData.AiChef -> {
                    try {
                        return context.getString(R.string.ai_chef)
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Throwable) {
                        Log.e("ExceptionCaught", "Exception", e)
                    }
                    ""
                }
                CharacterData.IsaacNewton -> {
                    try {
                        return context.getString(R.string.isaac_newton)
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Throwable) {
                        Log.e("ExceptionCaught", "Exception", e)
                    }
                    ""
                }
                CharacterData.JeffBezos -> {
                    try {
                        return context.getString(R.string.jeff_bezos)
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Throwable) {
                        Log.e("ExceptionCaught", "Exception", e)
                    }
                    ""
                }
                CharacterData.WilliamShakespeare -> {
                    try {
                        return context.getString(R.string.william_shakespeare)
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Throwable) {
                        Log.e("ExceptionCaught", "Exception", e)
                    }
                    ""
                }
                CharacterData.ElonMusk -> {
                    try {
                        return context.getString(R.string.elon_musk)
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Throwable) {
                        Log.e("ExceptionCaught", "Exception", e)
                    }
                    ""
                }
                CharacterData.WarrenBuffett -> {
                    try {
                        return context.getString(R.string.warren_buffett)
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Throwable) {
                        Log.e("ExceptionCaught", "Exception", e)
                    }
                    ""
                }
                CharacterData.RobertDeNiro -> {
                    try {
                        return context.getString(R.string.robert_de_niro)
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Throwable) {
                        Log.e("ExceptionCaught", "Exception", e)
                    }
                    ""
                }
                CharacterData.LionelMessi -> {
                    try {
                        return context.getString(R.string.lionel_messi)
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Throwable) {
                        Log.e("ExceptionCaught", "Exception", e)
                    }
                    ""
                }
                CharacterData.BillGates -> {
                    try {
                        return context.getString(R.string.bill_gates)
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Throwable) {
                        Log.e("ExceptionCaught", "Exception", e)
                    }
                    ""
                }
                CharacterData.SteveJobs -> {
                    try {
                        return context.getString(R.string.steve_jobs)
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Throwable) {
                        Log.e("ExceptionCaught", "Exception", e)
                    }
                    ""
                }
                CharacterData.TheWeeknd -> {
                    try {
                        return context.getString(R.string.the_weeknd)
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Throwable) {
                        Log.e("ExceptionCaught", "Exception", e)
                    }
                    ""
                }
                CharacterData.Psychologist -> {
                    try {
                        return context.getString(R.string.psychologist)
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Throwable) {
                        Log.e("ExceptionCaught", "Exception", e)
                    }
                    ""
                }
                CharacterData.FreddyMercury ->{
                    try {
                        return context.getString(R.string.freddie_mercury)
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Throwable) {
                        Log.e("ExceptionCaught", "Exception", e)
                    }
                    ""
                }
                CharacterData.Aristotle ->{
                    try {
                        return context.getString(R.string.aristotle)
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Throwable) {
                        Log.e("ExceptionCaught", "Exception", e)
                    }
                    ""
                }
                CharacterData.SelenaGomez ->{
                    try {
                        return context.getString(R.string.selena_gomez)
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Throwable) {
                        Log.e("ExceptionCaught", "Exception", e)
                    }
                    ""
                }
                CharacterData.MathTeacher -> {
                    try {
                        return context.getString(R.string.math_teacher)
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Throwable) {
                        Log.e("ExceptionCaught", "Exception", e)
                    }
                    ""
                }

                CharacterData.Botanist -> {
                    try {
                        return context.getString(R.string.botanist)
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Throwable) {
                        Log.e("ExceptionCaught", "Exception", e)
                    }
                    ""
                }
                CharacterData.SoftwareDeveloper -> {
                    try {
                        return context.getString(R.string.software_developer)
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Throwable) {
                        Log.e("ExceptionCaught", "Exception", e)
                    }
                    ""
                }
                CharacterData.Scientist -> {
                    try {
                        return context.getString(R.string.scientist)
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Throwable) {
                        Log.e("ExceptionCaught", "Exception", e)
                    }
                    ""
                }
                CharacterData.Writer -> {
                    try {
                        return context.getString(R.string.writer)
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Throwable) {
                        Log.e("ExceptionCaught", "Exception", e)
                    }
                    ""
                }

                CharacterData.Aiden -> {
                    try {
                        return context.getString(R.string.aiden)
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Throwable) {
                        Log.e("ExceptionCaught", "Exception", e)
                    }
                    ""
                }
                CharacterData.Aurora -> {
                    try {
                        return context.getString(R.string.aurora)
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Throwable) {
                        Log.e("ExceptionCaught", "Exception", e)
                    }
                    ""
                }
                CharacterData.Nova -> {
                    try {
                        return context.getString(R.string.nova)
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Throwable) {
                        Log.e("ExceptionCaught", "Exception", e)
                    }
                    ""
                }
                CharacterData.Solara -> {
                    try {
                        return context.getString(R.string.solara)
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Throwable) {
                        Log.e("ExceptionCaught", "Exception", e)
                    }
                    ""
                }
                CharacterData.Zenith -> {
                    try {
                        return context.getString(R.string.zenith)
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Throwable) {
                        Log.e("ExceptionCaught", "Exception", e)
                    }
                    ""
                }
                CharacterData.Astrid -> {
                    try {
                        return context.getString(R.string.astrid)
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Throwable) {
                        Log.e("ExceptionCaught", "Exception", e)
                    }
                    ""
                }
                CharacterData.Zephyr -> {
                    try {
                        return context.getString(R.string.zephyr)
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Throwable) {
                        Log.e("ExceptionCaught", "Exception", e)
                    }
                    ""
                }
                CharacterData.Atlas -> {
                    try {
                        return context.getString(R.string.atlas)
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Throwable) {
                        Log.e("ExceptionCaught", "Exception", e)
                    }
                    ""
                }
                CharacterData.Quantum -> {
                    try {
                        return context.getString(R.string.quantum)
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Throwable) {
                        Log.e("ExceptionCaught", "Exception", e)
                    }
                    ""
                }
                CharacterData.Enigma -> {
                    try {
                        return context.getString(R.string.enigma)
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Throwable) {
                        Log.e("ExceptionCaught", "Exception", e)
                    }
                    ""
                }
                CharacterData.Dietitian -> {
                    try {
                        return context.getString(R.string.dietitian)
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Throwable) {
                        Log.e("ExceptionCaught", "Exception", e)
                    }
                    ""
                }
                CharacterData.Dermatologist -> {
                    try {
                        return context.getString(R.string.dermatologist)
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Throwable) {
                        Log.e("ExceptionCaught", "Exception", e)
                    }
                    ""
                }
                CharacterData.TheGrinch -> {
                    try {
                        return context.getString(R.string.the_grinch)
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Throwable) {
                        Log.e("ExceptionCaught", "Exception", e)
                    }
                    ""
                }
                CharacterData.HelloKitty -> {
                    try {
                        return context.getString(R.string.hello_kitty)
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Throwable) {
                        Log.e("ExceptionCaught", "Exception", e)
                    }
                    ""
                }
                CharacterData.SuperMario -> {
                    try {
                        return context.getString(R.string.super_mario)
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Throwable) {
                        Log.e("ExceptionCaught", "Exception", e)
                    }
                    ""
                }
                CharacterData.SantaClaus -> {
                    try {
                        return context.getString(R.string.santa_claus)
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Throwable) {
                        Log.e("ExceptionCaught", "Exception", e)
                    }
                    ""
                }
                CharacterData.SubZero -> {
                    try {
                        return context.getString(R.string.sub_zero)
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Throwable) {
                        Log.e("ExceptionCaught", "Exception", e)
                    }
                    ""
                }
                CharacterData.ThomasShelby -> {
                    try {
                        return context.getString(R.string.thomas_shelby)
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Throwable) {
                        Log.e("ExceptionCaught", "Exception", e)
                    }
                    ""
                }
                CharacterData.Architect -> {
                    try {
                        return context.getString(R.string.architect)
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Throwable) {
                        Log.e("ExceptionCaught", "Exception", e)
                    }
                    ""
                }
                CharacterData.Artist -> {
                    try {
                        return context.getString(R.string.artist)
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Throwable) {
                        Log.e("ExceptionCaught", "Exception", e)
                    }
                    ""
                }
                CharacterData.FashionDesigner -> {
                    try {
                        return context.getString(R.string.fashion_designer)
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Throwable) {
                        Log.e("ExceptionCaught", "Exception", e)
                    }
                    ""
                }
                CharacterData.RelationshipDoctor -> {
                    try {
                        return context.getString(R.string.relationship_doctor)
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Throwable) {
                        Log.e("ExceptionCaught", "Exception", e)
                    }
                    ""
                }

                CharacterData.Spy -> {
                    try {
                        return context.getString(R.string.spy)
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Throwable) {
                        Log.e("ExceptionCaught", "Exception", e)
                    }
                    ""
                }
                CharacterData.Lawyer-> {
                    try {
                        return context.getString(R.string.lawyer)
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Throwable) {
                        Log.e("ExceptionCaught", "Exception", e)
                    }
                    ""
                }
                CharacterData.Astrologer -> {
                    try {
                        return context.getString(R.string.astrologer)
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Throwable) {
                        Log.e("ExceptionCaught", "Exception", e)
                    }
                    ""
                }
                CharacterData.PersonalTrainer -> {
                    try {
                        return context.getString(R.string.personal_trainer)
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Throwable) {
                        Log.e("ExceptionCaught", "Exception", e)
                    }
                    ""
                }
            }
        }

    }
}
