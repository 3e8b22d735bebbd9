/*
 * Navigates from the home fragment to the image generator through AppHelpers, using the view
 * model's nav controller; any other kind throws IllegalStateException.
 */
package unnamed

import com.aski.chatgpt.ai.chatbot.R
import com.example.funsolchatgpt.clean.presentation.fragments.home.HomeFragment

// A home shortcut run after the interstitial; kind 2 opens the image generator.
class HomeAction(private val fragment: HomeFragment, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        when (kind) {
            2 -> AppHelpers.launchNavigation(fragment, fragment.aiModelViewModel.value.navController, R.id.imageGeneratorFragment)
            else -> error("HomeAction kind $kind")
        }
        return Unit
    }
}
