/*
 * Names the seven category lists by topic. Every call rebuilds its list through AiBotViewModel, so
 * nothing is cached and repeated calls return new lists.
 */
package unnamed

import androidx.lifecycle.ViewModel

/**
 * The Bots tab's sections; each is the full list of its category, which the tab shortens.
 */
class AiBotsViewModel : ViewModel() {
    fun popularCelebrityBots() = AiBotViewModel.firstCategoryBots()
    fun educationBots() = AiBotViewModel.secondCategoryBots()
    fun friendsBots() = AiBotViewModel.thirdCategoryBots()
    fun healthBots() = AiBotViewModel.fourthCategoryBots()
    fun justForFunBots() = AiBotViewModel.fifthCategoryBots()
    fun lifestyleBots() = AiBotViewModel.sixthCategoryBots()
    fun popularBots() = AiBotViewModel.seventhCategoryBots()
}
