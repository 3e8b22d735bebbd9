/*
 * Wraps a screen step as a function value that can run later; invoke picks the step by kind and
 * always returns Unit.
 */
package unnamed

import androidx.core.os.bundleOf
import com.aski.chatgpt.ai.chatbot.R
import com.example.funsolchatgpt.clean.presentation.fragments.home.HomeFragment

/**
 * A screen's deferred action; [kind] selects it, [target] is the screen and [arg] its value.
 */
class FragmentAction(val kind: Int, val target: Any?, val arg: Any?) : () -> Any? {
    override fun invoke(): Any? {
        // Only kind 6 is handled; any other kind fails with IllegalStateException through error().
        when (kind) {
            6 -> {
                // The chat screen reads the picked model from its "model" argument.
                val fragment = target as HomeFragment
                AppHelpers.launchNavigation(fragment, fragment.aiModelViewModel.value.navController, R.id.newChatFragment, bundleOf("model" to arg))
            }
            else -> error("FragmentAction kind $kind")
        }
        return Unit
    }
}
